// Stands in for the text-input service a view-scoped input session belongs to (ViewScopedLauncher).
package unnamed

interface ViewModelHost

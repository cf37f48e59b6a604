// Stands in for the request that starts a view-scoped input session (ViewScopedLauncher.handleUpdate).
package unnamed

interface Update

// Stands in for the draggable node that owns a pointer-delta handler (the drag logic's owner).
package unnamed

interface ReplayBuilder

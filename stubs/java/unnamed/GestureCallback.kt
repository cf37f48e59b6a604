// Stands in for the touch-slop callback of the drag-gesture code: stores the slop offset into ref (kind picks
// the axis handling).
package unnamed

class GestureCallback(@JvmField val ref: OffsetRef, @JvmField val kind: Int)

// Stands in for a packed Offset held by reference (a Ref<Offset>) for the drag-gesture code.
package unnamed

class OffsetRef(@JvmField var offset: Long)

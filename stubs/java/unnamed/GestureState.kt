// Stands in for the drag state SyncCoroutine's gesture code keeps: the packed offset of the gesture (NaN
// halves while unspecified), the same Ref<Offset> the drag-gesture code stores the slop offset into.
package unnamed

typealias GestureState = OffsetRef

// Stands in for kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow, onUndeliveredElement) as
// PathFollower calls it.
package unnamed

object PathBuilder {
    @JvmStatic
    fun channel(capacity: Int, defaults: Int, onUndelivered: Any?): PointChannel = PointChannel(capacity)
}

// Stands in for a Compose UI event consumer as CoroutineStateMachine (kind 2) runs it: takes events from its
// channel one at a time and hands each to its handler with two distances in pixels; current is the event in
// hand, cleared when the loop ends.
package unnamed

import kotlinx.coroutines.channels.Channel

class EventConsumer(
    val target: Any?,
    val density: Density,
    private val handler: (Any?, Any?, Float, Float) -> Unit,
) {
    val events = Channel<Any?>(Channel.UNLIMITED)
    var current: Any? = null

    fun handleEvent(target: Any?, event: Any?, slop: Float, step: Float) {
        current = event
        handler(target, event, slop, step)
    }

    /** Screen density: dp to px. */
    class Density(private val scale: Float) {
        fun toPx(dp: Float) = dp * scale
    }
}

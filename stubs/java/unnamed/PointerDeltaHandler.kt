// Stands in for the base of a draggable's pointer-delta handling as PathFollower extends it: velocity
// trackers, the target that orients and projects packed offsets, the velocity output, and perform/applyDelta
// (compile-only: the stand-in has no pointer input).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

open class PointerDeltaHandler(
    @JvmField val owner: ReplayBuilder,
    @JvmField val list: EventList,
    @JvmField val loop: EventLoop,
) {
    val trackers = Trackers()
    val target = Target()
    val output = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    var consumeAll: Boolean = false

    class Tracker {
        private var last = 0f
        private var lastTime = 0L
        private var speed = 0f

        fun addSample(value: Float, time: Long) {
            if (time > lastTime) speed = (value - last) * 1000f / (time - lastTime)
            last = value
            lastTime = time
        }

        fun velocity(max: Float): Float = speed.coerceIn(-max, max)
    }

    class Trackers {
        val x = Tracker()
        val y = Tracker()
    }

    /** The axis a drag follows: orient keeps the packed offset, project reads its y. */
    class Target {
        fun orient(offset: Long): Long = offset

        fun project(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
    }

    fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    suspend fun perform(block: suspend () -> Unit) = block()

    open fun applyDelta(owner: ReplayBuilder, delta: SampleStats) {
    }
}

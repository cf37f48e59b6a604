// Stands in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's packed position, its
// uptime (timeMillis), earlier points (history) and whether it was released or consumed.
package unnamed

class PointerChange(@JvmField val position: Long) {
    @JvmField var uptime: Long = 0
    @JvmField var pressed: Boolean = true
    @JvmField var consumed: Boolean = false
    private val points = mutableListOf<PointerChange>()

    val timeMillis: Long get() = uptime

    fun history(): List<PointerChange> = points

    fun isReleased(): Boolean = !pressed

    fun consume() {
        consumed = true
    }
}

// Stands in for androidx.compose.ui.unit.Velocity (DurationSumContinuation): x and y in px per second; minus
// is per axis.
package unnamed

data class Velocity(val x: Float, val y: Float) {
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
}

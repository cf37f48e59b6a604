// Stands in for androidx.compose.ui.unit.Velocity under its obfuscated name (DurationSumContinuation): x and y
// in px per second; minus is per axis.
package unnamed

data class ok2(val x: Float, val y: Float) {
    operator fun minus(other: ok2) = ok2(x - other.x, y - other.y)
}

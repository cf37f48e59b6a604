// Stands in for androidx.compose.ui.geometry.Offset: x and y packed in a long (NaN bits = Unspecified).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        val Unspecified = Offset(0x7fc00000_7fc00000L)
    }
}

val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()

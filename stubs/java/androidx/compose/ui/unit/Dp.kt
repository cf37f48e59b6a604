// Stands in for androidx.compose.ui.unit.Dp and the Int/Float .dp properties.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(toFloat())

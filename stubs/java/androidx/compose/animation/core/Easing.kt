// Stands in for androidx.compose.animation.core.Easing and LinearEasing.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }

// Stands in for androidx.compose.animation.core.TweenSpec (duration and easing, carried).
package androidx.compose.animation.core

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = LinearEasing) : AnimationSpec<T>

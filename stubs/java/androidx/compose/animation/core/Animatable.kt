// Stands in for androidx.compose.animation.core.Animatable(Float): a value in snapshot state; animateTo sets
// the target (no frames in the stand-in, so it lands at once) and snapTo sets it directly.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableFloatStateOf

class Animatable(initialValue: Float) {
    private val state = mutableFloatStateOf(initialValue)

    val value: Float get() = state.floatValue

    var targetValue: Float = initialValue
        private set

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float> = TweenSpec()) {
        snapTo(targetValue)
    }

    suspend fun snapTo(targetValue: Float) {
        this.targetValue = targetValue
        state.floatValue = targetValue
    }
}

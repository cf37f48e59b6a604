// Stands in for the ripple's default state-layer animation (a 15 ms linear tween).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object DefaultStateLayerSpec : AnimationSpec<Float> by TweenSpec(durationMillis = 15, easing = LinearEasing)

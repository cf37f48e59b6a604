// Stands in for androidx.compose.animation.core's spec builders: spring, tween and infiniteRepeatable (mask
// bits = defaulted arguments).
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** spring(dampingRatio = 1, stiffness = 1500, visibilityThreshold = null) with defaults by mask. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowIn): {duration, easing}. */
    public static Object[] tween(int durationMillis, Object easing, int mask) {
        return new Object[] {(mask & 1) != 0 ? 300 : durationMillis, easing};
    }

    /** infiniteRepeatable(animation, repeatMode = Restart): {animation, repeatMode}. */
    public static Object[] infiniteRepeatable(Object animation, RepeatMode repeatMode, int mask) {
        return new Object[] {animation, (mask & 2) != 0 || repeatMode == null ? RepeatMode.Restart : repeatMode};
    }
}

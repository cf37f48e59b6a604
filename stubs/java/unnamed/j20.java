// Stands in for androidx.compose.animation.core's spec builders under their obfuscated names: e = spring, g = tween, d = infiniteRepeatable (mask bits = defaulted arguments).
package unnamed;

public final class j20 {
    private j20() {
    }

    /** spring(dampingRatio = 1, stiffness = 1500, visibilityThreshold = null) with defaults by mask. */
    public static v52 e(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new v52((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowIn): {duration, easing}. */
    public static Object[] g(int durationMillis, Object easing, int mask) {
        return new Object[] {(mask & 1) != 0 ? 300 : durationMillis, easing};
    }

    /** infiniteRepeatable(animation, repeatMode = Restart): {animation, repeatMode}. */
    public static Object[] d(Object animation, ht1 repeatMode, int mask) {
        return new Object[] {animation, (mask & 2) != 0 || repeatMode == null ? ht1.Restart : repeatMode};
    }
}

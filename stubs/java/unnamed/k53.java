// Stands in for androidx.compose.animation.core's rememberInfiniteTransition (d) and InfiniteTransition.animateFloat (b) under their obfuscated names; each animation is remembered in its slot.
package unnamed;

public final class k53 {
    private k53() {
    }

    public static vq0 d(int labelMask, Object composer) {
        ek0 c = (ek0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof vq0)) {
            value = new vq0("InfiniteTransition");
            c.updateRememberedValue(value);
        }
        return (vq0) value;
    }

    public static tq0 b(vq0 transition, float initialValue, float targetValue, Object spec, String label,
            Object composer, int changed, int defaults) {
        ek0 c = (ek0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof tq0) || ((tq0) value).initialValue != initialValue
                || ((tq0) value).targetValue != targetValue) {
            value = new tq0(initialValue, targetValue, spec, label);
            c.updateRememberedValue(value);
        }
        return (tq0) value;
    }
}

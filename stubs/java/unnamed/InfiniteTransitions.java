// Stands in for androidx.compose.animation.core's rememberInfiniteTransition and InfiniteTransition.animateFloat;
// each animation is remembered in its slot.
package unnamed;

public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static InfiniteTransition rememberInfiniteTransition(int labelMask, Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof InfiniteTransition)) {
            value = new InfiniteTransition("InfiniteTransition");
            c.updateRememberedValue(value);
        }
        return (InfiniteTransition) value;
    }

    public static InfiniteAnimationState animateFloat(InfiniteTransition transition, float initialValue,
            float targetValue, Object spec, String label, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        // Unlike Compose, which updates the remembered animation in place, a changed start or
        // target makes a new state here, and a changed spec is ignored.
        if (!(value instanceof InfiniteAnimationState) || ((InfiniteAnimationState) value).initialValue != initialValue
                || ((InfiniteAnimationState) value).targetValue != targetValue) {
            value = new InfiniteAnimationState(initialValue, targetValue, spec, label);
            c.updateRememberedValue(value);
        }
        return (InfiniteAnimationState) value;
    }
}

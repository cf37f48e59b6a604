// Stands in for androidx.compose.animation.core's animateFloatAsState and its default spring
// (defaultAnimation). Without frames the state shows the target at once.
package unnamed;

public final class AnimateAsState {
    public static final SpringSpec defaultAnimation = new SpringSpec(1.0F, 1500.0F, null);

    private AnimateAsState() {
    }

    public static f62<Object> animateFloatAsState(float targetValue, Object converter, SpringSpec spec,
            Object finishedListener, String label, Object composer, int changed, int defaults) {
        ek0 c = (ek0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof SnapshotValue)) {
            value = new SnapshotValue<Object>(targetValue);
            c.updateRememberedValue(value);
        }
        SnapshotValue<Object> state = (SnapshotValue<Object>) value;
        if (!Float.valueOf(targetValue).equals(state.getValue())) {
            state.setValue(targetValue);
        }
        return state;
    }
}

// Stands in for androidx.compose.animation.core's animateFloatAsState and its default spring
// (defaultAnimation). Without frames the state shows the target at once.
package unnamed;

import androidx.compose.runtime.State;

public final class AnimateAsState {
    public static final SpringSpec defaultAnimation = new SpringSpec(1.0F, 1500.0F, null);

    private AnimateAsState() {
    }

    /**
     * Unlike Compose, this stub ignores spec and finishedListener, so no spring runs and no end is
     * reported.
     */
    public static State<Object> animateFloatAsState(float targetValue, Object converter, SpringSpec spec,
            Object finishedListener, String label, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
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

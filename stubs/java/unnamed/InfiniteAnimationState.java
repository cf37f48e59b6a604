// Stands in for androidx.compose.animation.core's InfiniteTransition.TransitionAnimationState: a State<Float>
// held in a snapshot state. Without frames it stays at the initial value.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class InfiniteAnimationState implements State<Object> {
    public final MutableState valueState;
    public final float initialValue;
    public final float targetValue;
    public final Object spec;
    public final String label;

    public InfiniteAnimationState(float initialValue, float targetValue, Object spec, String label) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.label = label;
        this.valueState = new SnapshotValue<>(initialValue);
    }

    @Override
    public Object getValue() {
        return valueState.getValue();
    }
}

// Stands in for androidx.compose.animation.core's InfiniteTransition.TransitionAnimationState: a State<Float>
// whose value is held in i. Without frames it stays at the initial value.
package unnamed;

public final class InfiniteAnimationState implements f62<Object> {
    public final ci1 i;
    public final float initialValue;
    public final float targetValue;
    public final Object spec;
    public final String label;

    public InfiniteAnimationState(float initialValue, float targetValue, Object spec, String label) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.label = label;
        this.i = new ci1(initialValue);
    }

    @Override
    public Object getValue() {
        return i.getValue();
    }
}

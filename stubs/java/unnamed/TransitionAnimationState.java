// Stands in for Compose animation's Transition.TransitionAnimationState: one value a transition animates, its
// velocity vector and converter, and the target and spec it animates to.
package unnamed;

public final class TransitionAnimationState {
    public final Transition transition;
    public Object value;
    public final AnimationVector velocity;
    public final TwoWayConverter converter;
    public Object target;
    public Object spec;

    public TransitionAnimationState(Transition transition, Object value, AnimationVector velocity,
            TwoWayConverter converter) {
        this.transition = transition;
        this.value = value;
        this.velocity = velocity;
        this.converter = converter;
    }
}

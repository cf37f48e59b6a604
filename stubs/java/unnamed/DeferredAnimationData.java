// Stands in for Compose animation's Transition.DeferredAnimation.DeferredAnimationData: the animation (entry) a
// MemoizedFlowCache made, with its spec function (h) and its value-of-state function (i); a(segment, state,
// initial) points the animation at state's value with the segment's spec.
package unnamed;

public final class DeferredAnimationData {
    public final MemoizedFlowCache owner;
    public final TransitionAnimationState entry;
    public ij0 h;
    public ij0 i;

    public DeferredAnimationData(MemoizedFlowCache owner, TransitionAnimationState entry, ij0 h, ij0 i) {
        this.owner = owner;
        this.entry = entry;
        this.h = h;
        this.i = i;
    }

    public void a(Object segment, Object state, AnimationVector initial) {
        entry.target = i.i(state);
        entry.spec = h.i(segment);
    }
}

// Stands in for Compose animation's Transition.DeferredAnimation.DeferredAnimationData: the animation (entry) a
// MemoizedFlowCache made, with its spec function (h) and its value-of-state function (i); a(segment, state,
// initial) points the animation at state's value with the segment's spec.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeferredAnimationData {
    public final MemoizedFlowCache owner;
    public final TransitionAnimationState entry;
    public Function1 h;
    public Function1 i;

    public DeferredAnimationData(MemoizedFlowCache owner, TransitionAnimationState entry, Function1 h, Function1 i) {
        this.owner = owner;
        this.entry = entry;
        this.h = h;
        this.i = i;
    }

    public void a(Object segment, Object state, AnimationVector initial) {
        entry.target = i.invoke(state);
        entry.spec = h.invoke(segment);
    }
}

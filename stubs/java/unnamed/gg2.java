// Stands in for Compose animation's DeferredAnimationData under its obfuscated name: the animation
// (entry) a MemoizedFlowCache made, with its spec function (h) and its value-of-state function (i);
// a(segment, state, initial) points the animation at state's value with the segment's spec.
package unnamed;

public final class gg2 {
    public final MemoizedFlowCache owner;
    public final jg2 entry;
    public ij0 h;
    public ij0 i;

    public gg2(MemoizedFlowCache owner, jg2 entry, ij0 h, ij0 i) {
        this.owner = owner;
        this.entry = entry;
        this.h = h;
        this.i = i;
    }

    public void a(Object segment, Object state, pb initial) {
        entry.target = i.i(state);
        entry.spec = h.i(segment);
    }
}

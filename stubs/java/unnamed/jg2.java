// Stands in for Compose animation's TransitionAnimationState under its obfuscated name: one value a
// transition animates, its velocity vector and converter, and the target and spec it animates to.
package unnamed;

public final class jg2 {
    public final lg2 transition;
    public Object value;
    public final pb velocity;
    public final jh2 converter;
    public Object target;
    public Object spec;

    public jg2(lg2 transition, Object value, pb velocity, jh2 converter) {
        this.transition = transition;
        this.value = value;
        this.velocity = velocity;
        this.converter = converter;
    }
}

// Stands in for Compose animation's AnimationVector: d() resets it.
package unnamed;

public abstract class AnimationVector {
    public abstract void d();
}

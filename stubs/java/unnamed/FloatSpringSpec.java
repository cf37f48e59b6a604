// Stands in for Compose animation's FloatSpringSpec: a spring by damping ratio and stiffness.
package unnamed;

public final class FloatSpringSpec implements FloatAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;

    public FloatSpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

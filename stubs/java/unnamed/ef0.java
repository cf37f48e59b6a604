// Stands in for Compose animation's FloatSpringSpec under its obfuscated name: a spring by damping
// ratio and stiffness.
package unnamed;

public final class ef0 implements df0 {
    public final float dampingRatio;
    public final float stiffness;

    public ef0(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

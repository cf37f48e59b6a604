// Stands in for androidx.compose.animation.core.SpringSpec under its obfuscated name.
package unnamed;

public final class v52 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public v52(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

// Stands in for the scope a composable effect is evaluated in.
package unnamed;

public interface EffectScope {
}

// Stands in for a composable effect: evaluates a value within an effect scope.
package unnamed;

public interface ComposableEffect {
    Object evaluate(EffectScope scope, Object value);
}

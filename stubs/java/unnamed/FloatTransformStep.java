// Stands in for one step of a Compose float transform chain (FloatTransform's items, folded by
// FloatTransformSteps.fold): maps a value within the placement scope.
package unnamed;

public interface FloatTransformStep {
    float apply(PlacementArea scope, float value);
}

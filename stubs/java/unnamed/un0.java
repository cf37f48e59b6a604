// Stands in for one step of a Compose float transform chain under its obfuscated name (FloatTransform's items,
// folded by z23.b): maps a value within the placement scope.
package unnamed;

public interface un0 {
    float a(kl1 scope, float value);
}

// Stands in for the fold of a Compose float transform chain under its obfuscated name (FloatTransform): the
// value through each item in order, or in reverse order.
package unnamed;

public final class z23 {
    private z23() {
    }

    public static float b(kl1 scope, boolean reverse, un0[] items, float value) {
        for (int i = 0; i < items.length; i++) {
            value = items[reverse ? items.length - 1 - i : i].a(scope, value);
        }
        return value;
    }
}

// Stands in for Kotlin's float equality in data-class equals under its obfuscated name (b):
// Float.compare semantics, so NaN equals NaN and 0.0 differs from -0.0.
package unnamed;

public final class z60 {
    private z60() {
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

// Kotlin's float equality in a data class's equals, as Vector3 calls it:
// Float.compare semantics, so NaN equals NaN and 0.0 differs from -0.0.
package unnamed;

public final class FloatEquality {
    private FloatEquality() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

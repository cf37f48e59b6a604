// Stands in for the Kotlin compiler's data-class helpers as FlingInfo's hashCode/toString name them: one step of
// a data class's hash, and a StringBuilder started with its first fields.
package unnamed;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder toStringBuilder(String start, float first, String middle, float second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }
}

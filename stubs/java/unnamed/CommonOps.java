// Stands in for Kotlin's hashCode steps for a Float and a Long: hash * factor + value's hash.
package unnamed;

public final class CommonOps {
    private CommonOps() {
    }

    public static int hashFloat(float value, int hash, int factor) {
        return hash * factor + Float.hashCode(value);
    }

    public static int hashLong(long value, int hash, int factor) {
        return hash * factor + Long.hashCode(value);
    }
}

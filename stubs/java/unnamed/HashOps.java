// Kotlin's hashCode steps as data classes' hashCode calls them: hash * factor + the hash of a Boolean, a Long or
// a Float.
package unnamed;

public final class HashOps {
    private HashOps() {
    }

    public static int hashBoolean(int hash, int factor, boolean flag) {
        return hash * factor + Boolean.hashCode(flag);
    }

    public static int hashLong(long value, int hash, int factor) {
        return hash * factor + Long.hashCode(value);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return hash * factor + Float.hashCode(value);
    }
}

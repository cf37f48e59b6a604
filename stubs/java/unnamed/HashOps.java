// Stands in for Kotlin's hashCode step for a Boolean: hash * factor + flag's hash.
package unnamed;

public final class HashOps {
    private HashOps() {
    }

    public static int hashBoolean(int hash, int factor, boolean flag) {
        return hash * factor + Boolean.hashCode(flag);
    }
}

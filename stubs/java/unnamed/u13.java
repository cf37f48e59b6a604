// Stands in for Play services' Preconditions under its obfuscated name: e(x) = checkNotNull(x).
package unnamed;

public final class u13 {
    private u13() {
    }

    public static Object e(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkNotNull(reference, message) */
    public static Object f(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

// Throws UnsupportedOperationException (the first commit's shared "not supported" thrower).
package unnamed;

public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void raise() {
        throw new UnsupportedOperationException();
    }
}

// Stands in for the shared "not supported" thrower the Play services code calls (TaggedPair.notifyStatus):
// throws UnsupportedOperationException.
package unnamed;

public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void raise() {
        throw new UnsupportedOperationException();
    }
}

// Stands in for Compose UI's currentValueOf(local) on a modifier node.
package unnamed;

public final class LocalReads {
    private LocalReads() {
    }

    public static Object read(LocalReaderNode node, Object local) {
        return node.locals().read(local);
    }
}

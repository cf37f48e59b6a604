// Stands in for the composition local a modifier node reads (its key object).
package unnamed;

public final class LocalKey {
    public static final LocalKey INSTANCE = new LocalKey();

    private LocalKey() {
    }
}

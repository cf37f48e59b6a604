// Stands in for the lowered "set the compound key hash" step (Updater.set of the Compose UI node's
// SetCompositeKeyHash), and for appending several strings (appendAll).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void setKeyHash(int hash, Object composer, NodeSetter setter, Object composer2) {
        Updaters.set(setter, composer, hash);
    }

    /** StringBuilder.append of each part (Guava's lenientFormat, CallScreensKt.formatTemplate). */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

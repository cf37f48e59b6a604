// Stands in for the lowered "set the compound key hash" step as CallScreensKt names it (eo1.q).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void setKeyHash(int hash, Object composer, qv setter, Object composer2) {
        eo1.q(hash, composer, setter, composer2);
    }
}

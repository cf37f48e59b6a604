// Kotlin and Compose inlined helpers as HomeScreenContent calls them: concat(a, b, c) (eo1.h) and the node's
// compound key hash step (eo1.q).
package unnamed;

public final class Inlines {
    private Inlines() {
    }

    public static String concat(String first, String second, String third) {
        return eo1.h(first, second, third);
    }

    public static void updateKeyHash(int hash, Object composer, qv setter, Object composer2) {
        eo1.q(hash, composer, setter, composer2);
    }
}

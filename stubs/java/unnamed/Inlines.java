// Kotlin and Compose inlined helpers as the screens call them: concat(a, b, c) and the node's compound key hash
// step (as Helpers.setKeyHash).
package unnamed;

public final class Inlines {
    private Inlines() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateKeyHash(int hash, Object composer, NodeSetter setter, Object composer2) {
        Helpers.setKeyHash(hash, composer, setter, composer2);
    }
}

// Stands in for Intrinsics.areEqual under its obfuscated name (c): null-safe equality.
package unnamed;

public final class tp2 {
    private tp2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

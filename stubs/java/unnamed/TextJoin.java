// Kotlin string templates as HomeScreenContent calls them: concat(a, b) and wrapNumber(n, prefix, suffix).
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return RuntimeHelpers.surround(number, prefix, suffix);
    }
}

// Kotlin string templates as the screens call them: concat(a, b), concat(builder, a, b) (the builder's text, then
// a and b) and wrapNumber(n, prefix, suffix).
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return RuntimeHelpers.surround(number, prefix, suffix);
    }
}

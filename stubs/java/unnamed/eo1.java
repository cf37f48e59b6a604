// Stands in for small Kotlin/Compose helpers merged under one obfuscated name: q(hash, composer, setter,
// composer) sets the node's compound key hash (the lowered ComposeUiNode step); h / j join strings; e / c are
// hashCode steps (31 * hash + value's hash); v(level) turns an error-correction level (1..4) into its index.
package unnamed;

public final class eo1 {
    private eo1() {
    }

    public static void q(int hash, Object composer, qv setter, Object composer2) {
        k63.f(setter, composer, hash);
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String j(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static int e(long value, int hash, int factor) {
        return hash * factor + Long.hashCode(value);
    }

    public static int c(float value, int hash, int factor) {
        return hash * factor + Float.hashCode(value);
    }

    public static int v(int level) {
        return level - 1;
    }
}

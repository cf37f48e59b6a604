// Stands in for kotlin.text's string helpers under their obfuscated name: q = isBlank, l = contains(text), k = contains(char), A = trim; hands on to the real ones.
package unnamed;

public final class b72 {
    private b72() {
    }

    public static boolean q(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean l(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean k(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    public static CharSequence A(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}

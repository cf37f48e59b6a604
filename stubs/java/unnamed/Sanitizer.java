// Stands in for kotlin.text's trim/startsWith/endsWith under the name the files call: hands on to them.
package unnamed;

import kotlin.text.StringsKt;

public final class Sanitizer {
    private Sanitizer() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence sanitize(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }
}

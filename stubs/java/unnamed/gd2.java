// Stands in for androidx.compose.material3.Text under its obfuscated name (gd2.b = Texts.text).
package unnamed;

public final class gd2 {
    private gd2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, gi0 fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

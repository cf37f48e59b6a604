// Stands in for androidx.compose.foundation.layout's size modifiers under their obfuscated names:
// a = fillMaxWidth, b = fillMaxSize, c = height, f = size, j = width, k = widthIn(max) on the empty modifier.
package unnamed;

public final class v32 {
    public static final ae0 a = new ae0(true, false);
    public static final ae0 b = new ae0(true, true);

    private v32() {
    }

    public static UiModifier c(q61 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, false));
    }

    public static UiModifier f(q61 modifier, float size) {
        return modifier.then(new SizeElement(size, size, false));
    }

    public static UiModifier j(q61 modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, false));
    }

    public static UiModifier k(float maxWidth) {
        return new SizeElement(maxWidth, Float.NaN, true);
    }
}

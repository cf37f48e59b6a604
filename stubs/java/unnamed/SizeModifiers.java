// Stands in for androidx.compose.foundation.layout's size modifiers: fillWidth = fillMaxWidth, fillSize =
// fillMaxSize, height, size, width, and maxWidth = widthIn(max) on the empty modifier.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier(true, false);
    public static final FillModifier fillSize = new FillModifier(true, true);

    private SizeModifiers() {
    }

    public static UiModifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, false));
    }

    public static UiModifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, false));
    }

    public static UiModifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, false));
    }

    public static UiModifier maxWidth(float maxWidth) {
        return new SizeElement(maxWidth, Float.NaN, true);
    }
}

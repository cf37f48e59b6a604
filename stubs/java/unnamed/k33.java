// Stands in for androidx.compose.foundation.layout's padding modifiers under their obfuscated name: the
// PaddingModifiers it extends (e = paddingAll, g = paddingSymmetricMasked, h = paddingEachMasked,
// i = scaleGraphics).
package unnamed;

public final class k33 extends PaddingModifiers {
    private k33() {
    }

    public static UiModifier e(q61 modifier, float all) {
        return paddingAll((UiModifier) modifier, all);
    }

    public static UiModifier g(q61 modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetricMasked((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier h(q61 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEachMasked((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier i(q61 modifier, float scaleX, float scaleY) {
        return scaleGraphics((UiModifier) modifier, scaleX, scaleY);
    }
}

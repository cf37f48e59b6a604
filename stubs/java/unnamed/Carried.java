// Stand-in Compose UI: the modifiers that are carried and draw nothing in the stand-in: align (in a box),
// offset, alpha, border, shadow, onSizeChanged; ScrollSupport.scrollable (verticalScroll) and
// WindowInsetsSupport.windowInsetsPadding are carried the same way.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Carried {
    private Carried() {
    }

    public static UiModifier carry(Modifier modifier, String name, Object... values) {
        return modifier.then(new ModElement(name, values));
    }

    /** BoxScope's Modifier.align. */
    public static UiModifier align(Modifier modifier, BiasAlignment alignment) {
        return carry(modifier, "align", alignment);
    }

    /** androidx.compose.foundation.layout's Modifier.offset(x, y). */
    public static UiModifier offset(Modifier modifier, float x, float y) {
        return carry(modifier, "offset", x, y);
    }

    /** androidx.compose.ui.layout's Modifier.onSizeChanged. */
    public static UiModifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return carry(modifier, "onSizeChanged", onSizeChanged);
    }

    /** androidx.compose.foundation's Modifier.border(width, color, shape). */
    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return carry(modifier, "border", width, color, shape);
    }

    /** androidx.compose.ui.draw's Modifier.shadow. */
    public static UiModifier shadow(Modifier modifier, float elevation, Shape shape, long ambientColor, long spotColor,
            int mask) {
        return carry(modifier, "shadow", elevation, shape);
    }

    /** androidx.compose.ui.draw's Modifier.alpha. */
    public static UiModifier alpha(Modifier modifier, float alpha) {
        return carry(modifier, "alpha", alpha);
    }
}

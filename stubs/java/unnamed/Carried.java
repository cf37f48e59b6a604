// Stand-in Compose UI: the modifiers that are carried and draw nothing in the stand-in (alignment in a box,
// offset, alpha, border, shadow, scroll, insets, size callbacks), under their obfuscated names:
// mj.a align, b33.b offset, u53.a alpha, ps2.b border, z33.b shadow, h33.f
// onSizeChanged, b43.d verticalScroll, g53.d windowInsetsPadding.
package unnamed;

public final class Carried {
    private Carried() {
    }

    public static UiModifier carry(q61 modifier, String name, Object... values) {
        return modifier.then(new ModElement(name, values));
    }
}

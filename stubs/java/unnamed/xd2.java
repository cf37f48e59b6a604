// Stands in for androidx.compose.ui.text.TextStyle under its obfuscated name: the colour, size and weight a
// Text takes when its own arguments leave them unset; the shadow is carried.
package unnamed;

public final class xd2 {
    public final long color;
    public final long fontSize;
    public final gi0 fontWeight;
    public final d22 shadow;

    public xd2(long color, long fontSize, gi0 fontWeight, long letterSpacing, d22 shadow, int textAlign,
            long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.shadow = shadow;
    }
}

// Stands in for androidx.compose.ui.text.TextStyle: the colour, size and weight a Text takes when its own
// arguments leave them unset; the shadow is carried.
package unnamed;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final TextWeight fontWeight;
    public final Shadow shadow;

    public TextStyle(long color, long fontSize, TextWeight fontWeight, long letterSpacing, Shadow shadow, int textAlign,
            long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.shadow = shadow;
    }
}

// Stands in for androidx.compose.ui.graphics.Shadow under its obfuscated name (blur radius, colour, offset):
// carried by a text style, not drawn.
package unnamed;

public final class d22 {
    public final float blurRadius;
    public final long color;
    public final long offset;

    public d22(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}

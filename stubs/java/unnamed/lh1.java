// Stands in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name (as a text field's
// content padding): b the top in dp; a(direction) / b(direction) the start and end for a layout direction.
package unnamed;

public class lh1 {
    public final float start;
    public final float b;
    public final float end;

    public lh1(float start, float top, float end) {
        this.start = start;
        this.b = top;
        this.end = end;
    }

    public float a(WritingDirection direction) {
        return direction == WritingDirection.Ltr ? start : end;
    }

    public float b(WritingDirection direction) {
        return direction == WritingDirection.Ltr ? end : start;
    }
}

// Stands in for androidx.compose.foundation.layout.PaddingValues as a text field's content padding: b the top
// in dp; a(direction) / b(direction) the start and end for a layout direction.
package unnamed;

public class TextFieldPadding {
    public final float start;
    public final float b;
    public final float end;

    public TextFieldPadding(float start, float top, float end) {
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

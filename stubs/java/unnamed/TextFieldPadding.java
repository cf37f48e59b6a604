// Stands in for androidx.compose.foundation.layout.PaddingValues as a text field's content padding (in dp).
package unnamed;

/**
 * Unlike Compose's PaddingValues, carries no bottom padding.
 */
public class TextFieldPadding {
    public final float start;
    public final float top;
    public final float end;

    public TextFieldPadding(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }

    public float calculateStartPadding(WritingDirection direction) {
        return direction == WritingDirection.Ltr ? start : end;
    }

    public float calculateEndPadding(WritingDirection direction) {
        return direction == WritingDirection.Ltr ? end : start;
    }
}

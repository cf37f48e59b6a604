// Stands in for androidx.compose.ui.text.style.TextDecoration: LINE_THROUGH.
package unnamed;

public final class TextDecoration {
    public static final TextDecoration LINE_THROUGH = new TextDecoration();

    private TextDecoration() {
    }
}

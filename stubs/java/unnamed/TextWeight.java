// Stands in for androidx.compose.ui.text.font.FontWeight: NORMAL, MEDIUM, SEMI_BOLD, BOLD and EXTRA_BOLD are
// the weights 400 to 800.
package unnamed;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight EXTRA_BOLD = new TextWeight(800);
    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}

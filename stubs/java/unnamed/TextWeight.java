// Stands in for androidx.compose.ui.text.font.FontWeight as HomeScreenContent names it.
package unnamed;

public final class TextWeight extends gi0 {
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight EXTRA_BOLD = new TextWeight(800);

    public TextWeight(int weight) {
        super(weight);
    }
}

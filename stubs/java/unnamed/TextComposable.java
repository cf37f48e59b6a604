// Stands in for androidx.compose.material3.Text as HomeScreenContent names it (the inherited Texts.text).
package unnamed;

public final class TextComposable extends Texts {
    private TextComposable() {
    }
}

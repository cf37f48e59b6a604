// Stands in for androidx.compose.material3.Text as ClearDoneMessage and VerificationCodeSection name it
// (TextViews.text is the inherited Texts.text).
package unnamed;

public final class TextViews extends Texts {
    private TextViews() {
    }
}

// Stands in for androidx.compose.ui.platform's LocalContext as ChatScreens.kt names it.
package unnamed;

public final class AndroidLocals {
    public static final Object localContext = Locals.LocalContext;

    private AndroidLocals() {
    }
}

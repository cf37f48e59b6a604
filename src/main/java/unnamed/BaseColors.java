// The app's theme colours as HomeScreenContent names them (AppTheme).
package unnamed;

public final class BaseColors {
    public static final long PILL_BACKGROUND = AppTheme.pill;

    private BaseColors() {
    }
}

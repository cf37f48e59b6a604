// Stands in for androidx.compose.foundation's window insets: SYSTEM_BARS = WindowInsets.systemBars, and
// windowInsetsPadding(modifier, insets) (carried).
package unnamed;

public final class WindowInsetsSupport {
    public static final Object SYSTEM_BARS = new Object();

    private WindowInsetsSupport() {
    }

    public static UiModifier windowInsetsPadding(Modifier modifier, Object insets) {
        return Carried.carry(modifier, "windowInsetsPadding", insets);
    }
}

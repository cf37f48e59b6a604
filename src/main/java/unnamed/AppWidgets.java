// The app's big action button: a filled button with a bold white label; defaults bits 2..6 leave modifier,
// colour, height, size, enabled at their defaults.
package unnamed;

public final class AppWidgets {
    private AppWidgets() {
    }

    public static void actionButton(String label, Object onClick, Modifier modifier, long color, float height,
            long fontSize, boolean enabled, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        boolean on = enabled || (defaults & 64) != 0;
        long container = (defaults & 8) != 0 || color == 0 ? AppTheme.accent : color;
        Buttons.open(c, onClick, on, (defaults & 4) != 0 ? null : modifier, container,
                (defaults & 16) != 0 || height == 0 ? 56 : height);
        Texts.text(label, null, ColorValue.WHITE, (defaults & 32) != 0 || fontSize == 0 ? TextUnits.sp(20) : fontSize, TextWeight.BOLD, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endNode();
    }
}

// The app's big action button and theme colours under their obfuscated name (merged): a(label,
// onClick, modifier, color, height, fontSize, enabled, composer, changed, defaults) is a filled button with a
// bold white label; defaults bits 2..6 leave modifier, colour, height, size, enabled at their defaults.
// Fields: a green, b dark green, c danger red, d text, e muted text (AppTheme's colours).
package unnamed;

public final class au {
    public static final long a = AppTheme.green;
    public static final long b = AppTheme.darkGreen;
    public static final long c = AppTheme.danger;
    public static final long d = AppTheme.text;
    public static final long e = AppTheme.mutedText;

    private au() {
    }

    public static void a(String label, Object onClick, Modifier modifier, long color, float height, long fontSize,
            boolean enabled, Object composer, int changed, int defaults) {
        ek0 c = (ek0) composer;
        boolean on = enabled || (defaults & 64) != 0;
        long container = (defaults & 8) != 0 || color == 0 ? AppTheme.accent : color;
        Buttons.open(c, onClick, on, (defaults & 4) != 0 ? null : modifier, container,
                (defaults & 16) != 0 || height == 0 ? 56 : height);
        Texts.text(label, null, ColorValue.WHITE, (defaults & 32) != 0 || fontSize == 0 ? TextUnits.sp(20) : fontSize, TextWeight.BOLD, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endNode();
    }
}

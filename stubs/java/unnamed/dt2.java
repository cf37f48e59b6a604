// Stands in for androidx.compose.material3.TextButton under its obfuscated name (dt2.b): a Buttons button
// with no container colour.
package unnamed;

public final class dt2 {
    private dt2() {
    }

    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        Buttons.show(composer, onClick, enabled || (defaults & 4) != 0, modifier, 0, AppTheme.accent, content);
    }
}

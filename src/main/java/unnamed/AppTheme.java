// The app's MaterialTheme (AppTheme.render / themed run their content) and the theme's colours.
package unnamed;

public final class AppTheme {
    public static final long accent = Colors.fromArgb(0xFF2563EBL);
    public static final long secondary = Colors.fromArgb(0xFFE5E7EBL);
    public static final long green = Colors.fromArgb(0xFF22C55EL);
    public static final long darkGreen = Colors.fromArgb(0xFF15803DL);
    public static final long danger = Colors.fromArgb(0xFFDC2626L);
    public static final long text = Colors.fromArgb(0xFF1F2937L);
    public static final long mutedText = Colors.fromArgb(0xFF6B7280L);
    public static final long pill = Colors.fromArgb(0xFFF3F4F6L);
    public static final long gradientTop = Colors.fromArgb(0xFFEFF6FFL);
    public static final long gradientBottom = ColorValue.WHITE;
    public static final long gradientStart = Colors.fromArgb(0xFFDBEAFEL);
    public static final long gradientEnd = Colors.fromArgb(0xFFF5F3FFL);

    private AppTheme() {
    }

    /** The child screens' theme (CallScreensKt): their content takes a column scope (scope, composer, changed). */
    public static void render(Object content, Object composer, int changed) {
        ComposableLambdaImpl.call(content, ColumnScopeInstance.INSTANCE, (Composer) composer, changed);
    }

    public static void themed(Object content, Object composer, int changed) {
        ComposableLambdaImpl.call(content, null, (Composer) composer, changed);
    }
}

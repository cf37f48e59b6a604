// The app's big action button and colours as SetupScreens, VerificationCodeSection and
// TaskListContent name them (au).
package unnamed;

public final class AppWidgets {
    public static final long errorColor = au.c;
    public static final long hintColor = au.e;
    public static final long mutedColor = au.e;
    public static final long textColor = au.d;

    private AppWidgets() {
    }

    public static void actionButton(String label, Object onClick, Modifier modifier, long color, float height,
            long fontSize, boolean enabled, Object composer, int changed, int defaults) {
        au.a(label, onClick, modifier, color, height, fontSize, enabled, composer, changed, defaults);
    }

    public static void PrimaryButton(String label, Object onClick, Modifier modifier, long color, float height,
            long fontSize, boolean enabled, Object composer, int changed, int defaults) {
        au.a(label, onClick, modifier, color, height, fontSize, enabled, composer, changed, defaults);
    }
}

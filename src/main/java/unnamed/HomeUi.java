// The app's big action button and home colours as HomeScreenContent names them (au).
package unnamed;

public final class HomeUi {
    public static final long HEADLINE = au.d;
    public static final long ONLINE_DOT = au.a;
    public static final long ONLINE_TEXT = au.b;
    public static final long CONNECTING_TEXT = au.e;
    public static final long UNREAD_ACCENT = au.c;

    private HomeUi() {
    }

    public static void bigButton(String label, Object onClick, Modifier modifier, long color, float height, long fontSize,
            boolean enabled, Object composer, int changed, int defaults) {
        au.a(label, onClick, modifier, color, height, fontSize, enabled, composer, changed, defaults);
    }
}

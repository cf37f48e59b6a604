// Stands in for Updater.set as ChatScreens.kt names it (k63).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void set(qv setter, Object composer, Object value) {
        k63.f(setter, composer, value);
    }

    public static void updateKeyHash(Object composer) {
        k63.e(composer);
    }
}

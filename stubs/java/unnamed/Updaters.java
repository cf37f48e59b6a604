// Stands in for Updater.set as CallScreensKt names it (k63).
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(qv setter, Object composer, Object value) {
        k63.f(setter, composer, value);
    }

    public static void applyUpdates(Object composer) {
        k63.e(composer);
    }
}

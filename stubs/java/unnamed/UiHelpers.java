// Stands in for Updater.set as ChatScreens.kt names it (Updaters).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void set(NodeSetter setter, Object composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void updateKeyHash(Object composer) {
        Updaters.applyUpdates(composer);
    }

    /** A coordinator's bounds in the root (compile-only: stand-in nodes are laid out as Android views). */
    public static Bounds boundsInRoot(LayoutCoordinator coordinator, boolean clipBounds) {
        long size = coordinator.measuredSize;
        float x = (int) (coordinator.position >> 32);
        float y = (int) coordinator.position;
        return new Bounds(x, y, x + (int) (size >> 32), y + (int) size);
    }
}

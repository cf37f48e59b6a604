// Stands in for a ComposeUiNode setter as CallScreensKt names its type, and for Updater.set as
// HomeScreenContent calls it (NodeUpdater.set / applyKeyHash = Updaters.set / Updaters.applyUpdates).
// Each instance stores one field of the node: 0 measure policy, 1 composition locals, 2 key hash, 3 modifier.
package unnamed;

public final class NodeUpdater extends NodeSetter {
    private final int field;

    NodeUpdater(int field) {
        this.field = field;
    }

    @Override
    public void apply(UiNode node, Object value) {
        switch (field) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.locals = value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                node.modifier = value;
        }
    }

    public static void set(NodeSetter setter, Object composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void applyKeyHash(Object composer) {
        Updaters.applyUpdates(composer);
    }
}

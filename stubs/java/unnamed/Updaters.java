// Stands in for androidx.compose.runtime.Updater: set(setter, composer, value) sets a value on the node being
// filled (every composition builds fresh nodes, so always); applyUpdates(composer) is the compound-key-hash
// step, which has nothing to do here. UiHelpers and NodeUpdater hand on to these.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Object composer, Object value) {
        setter.apply(((Composer) composer).currentNode(), value);
    }

    public static void applyUpdates(Object composer) {
    }
}

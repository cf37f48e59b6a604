// Stands in for ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash,
// SetModifier) as HomeScreenContent (SET_*) and ChatScreens.kt (measurePolicy ...) name them.
package unnamed;

public final class NodeSetters {
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(0);
    public static final NodeUpdater SET_LOCAL_MAP = new NodeUpdater(1);
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater(2);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(3);
    public static final NodeUpdater measurePolicy = SET_MEASURE_POLICY;
    public static final NodeUpdater compositionLocals = SET_LOCAL_MAP;
    public static final NodeUpdater keyHash = SET_KEY_HASH;
    public static final NodeUpdater modifier = SET_MODIFIER;

    private NodeSetters() {
    }
}

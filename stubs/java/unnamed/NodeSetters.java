// Stands in for ComposeUiNode's setters as HomeScreenContent (SET_*) and ChatScreens.kt name them (c73).
package unnamed;

public final class NodeSetters {
    public static final NodeUpdater SET_MEASURE_POLICY = c73.l;
    public static final NodeUpdater SET_LOCAL_MAP = c73.k;
    public static final NodeUpdater SET_KEY_HASH = c73.m;
    public static final NodeUpdater SET_MODIFIER = c73.j;
    public static final NodeUpdater measurePolicy = c73.l;
    public static final NodeUpdater compositionLocals = c73.k;
    public static final NodeUpdater keyHash = c73.m;
    public static final NodeUpdater modifier = c73.j;

    private NodeSetters() {
    }
}

// Stands in for ComposeUiNode's setters as CallScreensKt names them (NodeSetters).
package unnamed;

public final class ComposeUpdaters {
    public static final NodeUpdater SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeUpdater SET_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final NodeUpdater SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeUpdater SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private ComposeUpdaters() {
    }
}

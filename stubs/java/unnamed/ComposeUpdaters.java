// Stands in for ComposeUiNode's setters as CallScreensKt names them (c73).
package unnamed;

public final class ComposeUpdaters {
    public static final NodeUpdater SET_MEASURE_POLICY = c73.l;
    public static final NodeUpdater SET_LOCAL_MAP = c73.k;
    public static final NodeUpdater SET_KEY_HASH = c73.m;
    public static final NodeUpdater SET_MODIFIER = c73.j;

    private ComposeUpdaters() {
    }
}

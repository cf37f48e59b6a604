// Stands in for the Compose runtime's collectAsState as ChatScreens.kt calls it.
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static <T> SnapshotValue<T> collectAsState(Object flow, Object composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** The same for a StateFlow, so that Kotlin callers get the state typed by the flow's values. */
    public static <T> SnapshotValue<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            Object composer) {
        return Effects.collectAsState(flow, composer);
    }
}

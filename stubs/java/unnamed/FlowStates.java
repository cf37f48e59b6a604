// Stands in for the Compose runtime's collectAsState as ChatScreens.kt calls it.
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static <T> SnapshotValue<T> collectAsState(Object flow, Object composer) {
        return Effects.collectAsState(flow, composer);
    }
}

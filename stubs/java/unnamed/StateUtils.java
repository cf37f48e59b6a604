// Stands in for the Compose runtime's collectAsState as CallScreensKt calls it.
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static <T> SnapshotValue<T> collectAsState(Object flow, Object composer) {
        return Effects.collectAsState(flow, composer);
    }
}

// Stands in for androidx.compose.runtime's mutableStateOf as CallScreensKt and TaskRunnable call it.
package unnamed;

public final class MutableStateHolder {
    private MutableStateHolder() {
    }

    public static <T> SnapshotValue<T> mutableStateOf(T value) {
        return new SnapshotValue<>(value);
    }

    public static <T> SnapshotValue<T> stateOf(T value) {
        return new SnapshotValue<>(value);
    }
}

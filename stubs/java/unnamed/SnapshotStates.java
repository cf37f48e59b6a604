// Stands in for androidx.compose.runtime's mutableStateOf.
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> SnapshotValue<T> mutableStateOf(T value) {
        return new SnapshotValue<>(value);
    }
}

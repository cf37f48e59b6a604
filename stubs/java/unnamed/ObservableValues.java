// Stands in for the observable-value factory TaggedPair calls: a snapshot state.
package unnamed;

public final class ObservableValues {
    private ObservableValues() {
    }

    public static <T> SnapshotValue<T> of(T value) {
        return new SnapshotValue<>(value);
    }
}

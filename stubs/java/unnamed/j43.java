// Stands in for androidx.compose.runtime's mutableStateOf under its obfuscated name (h).
package unnamed;

public final class j43 {
    private j43() {
    }

    public static <T> SnapshotValue<T> h(T value) {
        return new SnapshotValue<>(value);
    }
}

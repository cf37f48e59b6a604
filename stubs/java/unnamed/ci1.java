// Stands in for a float snapshot state (MutableFloatState) under its obfuscated name: real snapshot state inside.
package unnamed;

public class ci1<T> {
    private final SnapshotValue<T> state;

    public ci1(T initial) {
        state = new SnapshotValue<>(initial);
    }

    /** For SnapshotValue, which is a ci1 itself (j43.h's states are ci1s) and keeps its own state. */
    protected ci1() {
        state = null;
    }

    public T getValue() {
        return state.getValue();
    }

    public void setValue(T value) {
        state.setValue(value);
    }
}

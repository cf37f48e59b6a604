// Stand-in runtime: the one state class behind every state name (androidx MutableState; MutableState,
// MutableValue and ObservableValue in package unnamed). It hands on to real snapshot state from
// runtime-desktop, so a write reaches the global write observer that schedules recomposition (see
// ComposeView).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class SnapshotValue<T> implements ObservableValue<T>, MutableState<T> {
    private final androidx.compose.runtime.MutableState<T> state;

    public SnapshotValue(T initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }
}

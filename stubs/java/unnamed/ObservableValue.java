// Stands in for the observable value TaggedPair keeps the role in: a snapshot MutableState.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface ObservableValue<T> extends MutableState<T> {
}

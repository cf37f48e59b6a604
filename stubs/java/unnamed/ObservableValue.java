// Stands in for the observable value TaggedPair keeps the role in: a snapshot MutableState.
package unnamed;

public interface ObservableValue<T> extends MutableState<T> {
}

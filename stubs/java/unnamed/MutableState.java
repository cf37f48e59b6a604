// Stands in for androidx.compose.runtime.MutableState as CallScreensKt names it in package unnamed, where
// its states are passed on as MutableValue: the same snapshot state as MutableValue.
package unnamed;

public interface MutableState<T> extends MutableValue<T> {
}

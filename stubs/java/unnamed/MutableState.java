// Stands in for androidx.compose.runtime.MutableState as CallScreensKt and ChatScreens.kt name it in
// package unnamed: the same snapshot state as f91 and MutableValue.
package unnamed;

public interface MutableState<T> extends MutableValue<T>, State<T> {
}

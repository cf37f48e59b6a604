// Stands in for androidx.compose.runtime.State as PlaybackTimeSampler names it: the same read-only
// state as f62.
package unnamed;

public interface StateCell<T> extends f62<T> {
}

// Stands in for androidx.compose.runtime.State as PlaybackTimeSampler names it.
package unnamed;

import androidx.compose.runtime.State;

public interface StateCell<T> extends State<T> {
}

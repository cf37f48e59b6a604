// Stands in for androidx.compose.runtime.MutableState under the name HomeScreenContent, TaskRunnable and
// VerificationCodeSection use.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableValue<T> extends MutableState<T> {
}

// Stands in for androidx.compose.runtime.MutableState under the name HomeScreenContent, TaskRunnable and
// VerificationCodeSection use.
package unnamed;

public interface MutableValue<T> extends f91<T> {
}

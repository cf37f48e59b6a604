// Stands in for androidx.compose.runtime.MutableState under its obfuscated name; every state the runtime
// makes (SnapshotValue) is one, and is also the real androidx MutableState.
package unnamed;

public interface f91<T> extends f62<T>, androidx.compose.runtime.MutableState<T> {
}

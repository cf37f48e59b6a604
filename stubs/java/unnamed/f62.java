// Stands in for androidx.compose.runtime.State under its obfuscated name (read-only state: getValue()).
package unnamed;

public interface f62<T> extends androidx.compose.runtime.State<T> {
}

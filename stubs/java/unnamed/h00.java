// Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name; the scopes the runtime hands
// out (rememberCoroutineScope) implement it.
package unnamed;

public interface h00 extends kotlinx.coroutines.CoroutineScope {
}

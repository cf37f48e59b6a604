// Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name (as Compose runtime's
// LaunchedEffect makes it): every vy is a real CoroutineScope.
package unnamed;

public interface vy extends kotlinx.coroutines.CoroutineScope {
}

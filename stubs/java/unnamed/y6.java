// Stands in for a navigation event under its obfuscated name (NavigationCallbacks.onEvent).
package unnamed;

public interface y6 {
}

// Stands in for the phase an event arrives in under its obfuscated name (NavigationCallbacks.onEvent).
package unnamed;

public interface tm1 {
}

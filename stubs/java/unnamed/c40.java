// Stands in for a lifecycle observer base under its obfuscated name (NavigationCallbacks extends it).
package unnamed;

public interface c40 {
}

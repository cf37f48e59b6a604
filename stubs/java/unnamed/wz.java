// Stands in for CoroutineContext.Key under its obfuscated name.
package unnamed;

public interface wz {
}

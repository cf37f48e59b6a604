// Stands in for CoroutineContext.Element under its obfuscated name: a context of one element.
package unnamed;

public interface vz extends xz {
    wz getKey();
}

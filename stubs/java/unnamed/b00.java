// Stands in for kotlinx.coroutines.CoroutineExceptionHandler under its obfuscated name
// (t = handleException).
package unnamed;

public interface b00 extends vz {
    void t(xz context, Throwable exception) throws Throwable;
}

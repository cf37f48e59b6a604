// Stands in for kotlinx.coroutines' CoroutineExceptionHandler.Key: the key of the coroutine exception handler
// element (b00) in an xz context.
package unnamed;

public final class ExceptionHandlerKey {
    public static final wz KEY = new wz() {
    };

    private ExceptionHandlerKey() {
    }
}

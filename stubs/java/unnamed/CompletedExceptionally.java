// Stands in for kotlinx.coroutines' CompletedExceptionally: the final state of a coroutine that failed (its cause).
package unnamed;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}

// Stands in for kotlinx.coroutines' Incomplete (a job state not yet final) as CallScreensKt.runBlocking checks
// BlockingCoroutine's state.
package unnamed;

public interface Incomplete {
    Incomplete RUNNING = new Incomplete() {
    };
}

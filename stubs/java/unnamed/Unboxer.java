// Stands in for kotlinx.coroutines' unboxState as CallScreensKt.runBlocking reads a final state: BlockingCoroutine
// keeps its states unboxed, so the state is the result.
package unnamed;

public final class Unboxer {
    private Unboxer() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}

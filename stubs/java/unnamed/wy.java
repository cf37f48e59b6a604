// Stands in for kotlin.coroutines.Continuation under its obfuscated name: every wy is a real Kotlin
// continuation; of(c) gives a plain continuation the wy name by handing on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface wy extends Continuation<Object> {
    static wy of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof wy) {
            return (wy) continuation;
        }
        return new wy() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}

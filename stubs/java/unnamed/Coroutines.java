// Stands in for kotlinx.coroutines' launch(scope, context, block) with the default-argument mask, as TaskRunnable calls it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
            int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }
}

package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Compose runtime's LaunchedEffect: runs its task in a scope of the composition's context while it is
// remembered, restarting it on each remember and cancelling it when forgotten or abandoned.
public final class LaunchedEffectImpl
implements RememberObserver,
CoroutineExceptionHandler {
    public final CoroutineContext parentCoroutineContext;
    public final Function2 task;
    public final CoroutineScope scope;
    public Job job;

    public LaunchedEffectImpl(CoroutineContext parentCoroutineContext, Function2 task) {
        this.parentCoroutineContext = parentCoroutineContext;
        this.task = task;
        this.scope = HandlerScopes.scopeOf(parentCoroutineContext.plus(this));
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ElementHelper.minusKey(this, key);
    }

    @Override
    public final void onRemembered() {
        // At most one job is kept: a still-running one is cancelled before onRemembered starts the next.
        Job job = this.job;
        if (job != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // With the cause fixed to null, a later initCause on this exception throws.
            cancellationException.initCause(null);
            job.cancel(cancellationException);
        }
        CoroutineScope scope = this.scope;
        Function2 block = this.task;
        this.job = CoroutineLauncher.launch(scope, null, block, 3);
    }

    @Override
    public final void onForgotten() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new LeftCompositionCancellationException((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final void onAbandoned() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new LeftCompositionCancellationException((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ExceptionHandlerKey.KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementHelper.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ElementHelper.get(this, key);
    }

    // Passes the failure to the parent context's handler, or rethrows it when there is none
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) throws Throwable {
        CompositionErrorContext element = (CompositionErrorContext)context.get(CompositionErrorContext.Key);
        if (element != null) {
            ComposeStackTraceKt.attachComposeStackTrace(throwable, new ComposeStackTraceLambda(element, this, (byte) 13));
        }
        // The handler is taken from parentCoroutineContext, not from the passed context, which may hold this element
        // itself under the same key ExceptionHandlerKey.KEY.
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler)this.parentCoroutineContext.get(ExceptionHandlerKey.KEY);
        if (handler == null) {
            throw throwable;
        }
        handler.handleException(context, throwable);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}

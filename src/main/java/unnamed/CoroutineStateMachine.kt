/*
 * Runs one of several coroutine bodies, chosen by `kind`, with `fetchResult` and `token` cast to
 * whatever that body expects. The bodies either loop until their coroutine is cancelled, loop
 * until a counter or channel ends them, or run a fixed sequence of suspending steps. Several
 * bodies reset shared state in `finally`, so cancelling the coroutine still leaves that state in a
 * known value.
 */
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

// One class backs several coroutine bodies; `kind` selects which one runs.
class CoroutineStateMachine(
    var fetchResult: Any?,
    val token: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves fetchResult null, which kind 1 treats as having no earlier job to cancel.
     */
    constructor(token: Any?, kind: Byte) : this(null, token, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Casts depend on kind, so a mismatched fetchResult or token throws ClassCastException
        // here.
        when (kind.toInt()) {
            0 -> {
                frameClock(coroutineContext).awaitFrame(FrameLambda(SimpleLambda(7), 1))
                // A null state ends this body without collecting anything.
                val state = (fetchResult as StateSource).state() ?: return
                state.collect(CollectorLambda(token as StateTarget, 0))
            }

            1 -> {
                val blink = token as BlinkState
                (fetchResult as Job?)?.cancelAndJoin()
                try {
                    // The blink always starts visible, after any earlier job has fully stopped.
                    blink.alpha.set(1f)
                    if (!blink.animate) {
                        // Suspends until cancelled, so a non-animated blink stays at alpha 1 until
                        // the finally block runs.
                        awaitCancellation()
                    }
                    // Toggle between visible and hidden every 500 ms until cancelled.
                    while (true) {
                        delay(500)
                        blink.alpha.set(0f)
                        delay(500)
                        blink.alpha.set(1f)
                    }
                } finally {
                    // Runs on cancellation from either the wait or the loop, so the blink always
                    // ends hidden.
                    blink.alpha.set(0f)
                }
            }

            2 -> {
                val consumer = token as EventConsumer
                try {
                    // receive suspends, so cancellation usually arrives as an exception from
                    // receive rather than through this check.
                    while (scope.coroutineContext.isActive) {
                        val event = consumer.events.receive()
                        // The last two arguments are 6 and 1 converted to pixels with the
                        // consumer's density.
                        consumer.handleEvent(
                            consumer.target,
                            event,
                            consumer.density.toPx(6f),
                            consumer.density.toPx(1f),
                        )
                    }
                } finally {
                    // Clears current on every exit, including cancellation and a failed receive.
                    consumer.current = null
                }
            }

            3 -> {
                val app = fetchResult as GhanGhanApp
                // The refresh, the load and the callback run in this order, and only after
                // awaitReady returns.
                AppStartup.awaitReady()
                app.store().refresh()
                app.repository().load()
                (token as () -> Unit)()
            }

            4 -> {
                val worker = token as ChannelWorker
                // If the count is not positive on entry, this throws IllegalStateException. For
                // example, a count of 3 delivers three values and then returns.
                check(worker.pending.count.get() > 0)
                // Deliver received values until the pending counter drops to zero.
                while (true) {
                    // Throws CancellationException before each receive once the worker's scope is
                    // cancelled.
                    worker.scope.coroutineContext.ensureActive()
                    val action = worker.action
                    val value = worker.channel.receive()
                    action(value)
                    if (worker.pending.count.decrementAndGet() == 0) {
                        return
                    }
                }
            }

            else -> {
                (fetchResult as Job).join()
                (token as PendingAction).execute()
            }
        }
    }
}

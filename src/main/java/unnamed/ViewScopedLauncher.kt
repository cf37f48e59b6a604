/*
 * Gives a View-bound helper the context of the scope it wraps. handleUpdate builds an initializer
 * and a session from the update and runs them in a child coroutineScope that shares jobRef.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewScopedLauncher(
    val view: View, val viewModel: ViewModelHost, val scope: CoroutineScope
) : CoroutineScope {
    val jobRef = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * The Nothing return type means this only ends by throwing, for example on cancellation.
     */
    suspend fun handleUpdate(update: Update): Nothing {
        val initializer = CallbackLambda(update, this, 1)
        val session = SuspendBlock(this, null, 2)
        coroutineScope(ScopeBlock(initializer, jobRef, session, null, 5))
    }
}

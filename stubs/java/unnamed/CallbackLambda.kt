// Stands in for the session initializer ViewScopedLauncher hands its session block: the session is the
// request, started within the session's scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

class CallbackLambda(private val update: Update, @Suppress("unused") private val launcher: ViewScopedLauncher, @Suppress("unused") private val kind: Int) :
    (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = update
}

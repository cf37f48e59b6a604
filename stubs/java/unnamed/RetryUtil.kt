// Stands in for the retry helper RefreshLoopCoroutine calls: runs the block on the context, trying again after
// delayMs up to times more times when it throws (the last failure is thrown).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RetryUtil {
    suspend fun retry(block: suspend () -> Unit, times: Int, delayMs: Int, context: CoroutineContext) {
        repeat(times) {
            try {
                return withContext(context) { block() }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                delay(delayMs.toLong())
            }
        }
        withContext(context) { block() }
    }
}

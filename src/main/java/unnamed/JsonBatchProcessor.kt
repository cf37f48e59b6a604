/*
 * Feeds each JSON item in order to the session's handleSignal, ignoring any Throwable so one bad
 * item doesn't stop the rest.
 */
package unnamed

import org.json.JSONObject

internal class JsonBatchProcessor(
    private val items: List<JSONObject>,
    private val processor: PeerSession,
) {
    internal suspend fun invoke(): Any {
        for (item in this.items) {
            try {
                this.processor.handleSignal(item)
            } catch (_: Throwable) {
                // Keep going
            }
        }
        return Unit
    }
}

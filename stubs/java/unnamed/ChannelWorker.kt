// Stands in for a coroutines channel worker as CoroutineStateMachine (kind 4) drains it: the values pending
// (counted), the channel they arrive on, the action each gets, and the scope the worker lives in.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ChannelWorker(val scope: CoroutineScope, val action: (Any?) -> Unit) {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val pending = Pending()

    class Pending {
        val count = AtomicInteger()
    }
}

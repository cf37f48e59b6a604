// Stands in for Compose's MutationInterruptedException (the cancellation an interrupted mutation gets).
package unnamed

import kotlinx.coroutines.CancellationException

class InterruptedMutationException(message: String, @Suppress("unused") kind: Int) : CancellationException(message)

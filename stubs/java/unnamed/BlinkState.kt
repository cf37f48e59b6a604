// Stands in for a text field's cursor blink state as CoroutineStateMachine (kind 1) drives it: the cursor's
// alpha (1 shown, 0 hidden) and whether it blinks.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class BlinkState(val animate: Boolean) {
    val alpha = AtomicReference(0f)
}

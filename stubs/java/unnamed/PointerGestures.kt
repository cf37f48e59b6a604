// Stands in for the gesture detectors' private awaitAllPointersUp: waits until no pointer is pressed.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
    while (awaitPointerEvent(pass).changes.any { it.pressed }) {
        continue
    }
}

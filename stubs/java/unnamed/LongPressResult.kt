// Stands in for the long-press detector's result: Success, Canceled, or Released with the up change.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

sealed class LongPressResult {
    object Success : LongPressResult()

    object Canceled : LongPressResult()

    class Released(val change: PointerInputChange) : LongPressResult()
}

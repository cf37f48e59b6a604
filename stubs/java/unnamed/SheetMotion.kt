// Stands in for Compose animation specs as ExpandToDetentCoroutine names them (UiEvent / Popcorn there, which
// are the call screen's picker events elsewhere): a snap after a delay, the raised and the resting sheet's
// motions; animateBetween moves the sheet to the target (no frames here: it lands at once).
package unnamed

import androidx.compose.ui.unit.Dp

sealed interface SheetMotion

class SnapMotion(val delayMillis: Long) : SheetMotion

class RaisedEvent : SheetMotion

class RestingEvent : SheetMotion

@Suppress("UNUSED_PARAMETER")
suspend fun animateBetween(sheet: MessageSource, target: Dp, from: SheetMotion?, motion: SheetMotion) {
    sheet.snapTo(target)
}

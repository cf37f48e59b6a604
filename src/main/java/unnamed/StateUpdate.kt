/*
 * Copies the selected text to the clipboard, skipping a collapsed selection or a masking
 * transformation. When cancelSelection is set, it first collapses the selection to its end and
 * clears the handle mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StateUpdate(private val handler: SelectionStayHandler, private val cancelSelection: Boolean) {

  suspend operator fun invoke(scope: CoroutineScope) {
    var copiedText: StyledText? = null
    if (!handler.fieldValue.selection.collapsed && handler.transformation !is MaskingTransformation) {
      copiedText = selectedText(handler.fieldValue)
      if (cancelSelection) {
        // Collapse the selection to its end once the text has been taken.
        val end = handler.fieldValue.selection.max
        val newValue = SelectionStayHandler.createValue(handler.fieldValue.text, selectionRange(end, end))
        handler.onValueChange(newValue)
        handler.setHandleMode(HandleMode.None)
      }
    }
    if (copiedText != null) {
      val clipboard = handler.clipboard
      // With no clipboard nothing is copied, but a requested collapse has already been applied.
      if (clipboard != null) {
        clipboard.setClip(toClipEntry(copiedText))
      }
    }
  }
}

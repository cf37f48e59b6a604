// Stands in for Compose's TextFieldSelectionManager as StateUpdate (copy) uses it: the field's value (text and
// selection), its visual transformation, where a new value goes, the selection handles, and the clipboard;
// with the text helpers StateUpdate calls (the selected text, a clip entry).
package unnamed

import android.content.ClipData

class SelectionStayHandler(
    var fieldValue: Value,
    val transformation: Any?,
    val clipboard: Clipboard?,
    private val onChange: (Value) -> Unit,
) {
    var handleMode = HandleMode.None
        private set

    fun onValueChange(value: Value) {
        fieldValue = value
        onChange(value)
    }

    fun setHandleMode(mode: HandleMode) {
        handleMode = mode
    }

    class Value(val text: String, val selection: SelectionRange)

    fun interface Clipboard {
        suspend fun setClip(entry: ClipData)
    }

    companion object {
        fun createValue(text: String, selection: SelectionRange) = Value(text, selection)
    }
}

fun selectedText(value: SelectionStayHandler.Value) = StyledText(value.text.substring(value.selection.min, value.selection.max))

fun toClipEntry(text: StyledText): ClipData = ClipData.newPlainText("", text.text)

// Stands in for androidx.compose.material3.OutlinedTextField: an EditText whose edits call onValueChange; the
// placeholder's text becomes the hint (the stand-in's TextInputs with the placeholder as label).
package androidx.compose.material3

import androidx.compose.ui.Modifier
import unnamed.Composer
import unnamed.Shape
import unnamed.TextInputs

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (() -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
) {
    val label = placeholder?.let { p -> { _: Any?, _: Any? -> p(); Unit } }
    TextInputs.textField(value, { text: Any? -> onValueChange(text as String) }, modifier.ui, true, null, label, null,
        null, null, null, maxLines == 1, maxLines, 1, null, shape, Composer.current, 0, 0, 0)
}

// Stands in for androidx.compose.material3.Text for the Kotlin files: the stand-in's Texts.text.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import unnamed.Composer
import unnamed.Texts

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit = TextUnit(0),
    fontWeight: FontWeight? = null,
    maxLines: Int = 0,
) {
    // maxLines defaults to 0 here; Compose defaults to Int.MAX_VALUE.
    Texts.text(text, modifier.ui, color?.packed ?: 0L, fontSize.packed, fontWeight?.standIn, null, 0L, null, null, 0L,
        0, true, maxLines, 1, null, Composer.current, 0, 0, 0)
}

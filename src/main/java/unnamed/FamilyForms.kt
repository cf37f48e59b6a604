// What the family forms (CodeStepCard the code step, InviteLoginCard the invited
// parent's login) share: the relation picker (FAMILY_RELATIONS, how the children will call this parent) and
// the untyped states seen as the text states the screen parts edit.
package unnamed

import android.view.Gravity
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
internal val MutableState<*>.text: MutableState<String> get() = this as MutableState<String>

/** "The children call you: PAPA" over the relations, five a row; a tap picks one. */
internal fun relationPicker(c: Composer, relation: MutableState<*>) {
    val chosen = relation.value as String
    partText(c, "The children call you: $chosen", AppTheme.mutedText)
    for (line in FamilyScreensKt.FAMILY_RELATIONS.chunked(5)) {
        val row = c.startNode()
        row.measurePolicy = LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, 4f)
        for (option in line) {
            partTextButton(c, if (option == chosen) "$option ✓" else option as String) { relation.text.value = option as String }
        }
        c.endNode()
    }
}

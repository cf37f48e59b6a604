// Stands in for androidx.compose.ui.semantics' semantics { contentDescription = … }: the description becomes
// the view's content description.
package androidx.compose.ui.semantics

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.ModElement

class SemanticsPropertyReceiver {
    var description: String? = null
}

/**
 * Reading returns the stored text or empty; Compose's getter always throws.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = description ?: ""
    set(value) {
        description = value
    }

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val receiver = SemanticsPropertyReceiver().apply(properties)
    return plus(object : ModElement("semantics", receiver) {
        override fun apply(view: View) {
            view.contentDescription = receiver.description
        }
    })
}

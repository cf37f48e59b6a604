// Stands in for androidx.compose.ui.platform.LocalContext: current is the composition's context (the
// activity), read from the composer in progress.
package androidx.compose.ui.platform

import android.content.Context
import unnamed.Locals
import unnamed.ek0

object LocalContext {
    val current: Context get() = ek0.current.consume(Locals.LocalContext) as Context
}

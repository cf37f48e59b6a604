// Stands in for androidx.compose.ui.platform.LocalContext: current is the composition's context (the
// activity), read from the composer in progress.
package androidx.compose.ui.platform

import android.content.Context
import unnamed.Composer
import unnamed.Locals

object LocalContext {
    val current: Context get() = Composer.current.consume(Locals.LocalContext) as Context
}

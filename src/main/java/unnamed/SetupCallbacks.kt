// SetupScreens' secondary action (kind 0, "Skip for now" under
// the name + date form): forgets a name and date kept earlier, so the form's values stay unsaved.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class SetupCallbacks(@Suppress("unused") private val scope: CoroutineScope, private val app: GhanGhanApp, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        app.getSharedPreferences("gg", 0).edit().remove("setupName").remove("setupDate").apply()
        return Unit
    }
}

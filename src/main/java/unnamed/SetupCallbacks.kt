// SetupScreens' secondary action (kind 0, "Skip for now" under
// the name + date form): forgets a name and date kept earlier, so the form's values stay unsaved.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

class SetupCallbacks(@Suppress("unused") private val scope: h00, private val app: GhanGhanApp, @Suppress("unused") private val kind: Byte) : xi0 {
    override fun a(): Any {
        app.getSharedPreferences("gg", 0).edit().remove("setupName").remove("setupDate").apply()
        return Unit
    }
}

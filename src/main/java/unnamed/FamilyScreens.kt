// ChatScreens.kt's name for FamilyScreensKt's create-a-family
// and join-a-family steps.
package unnamed

import org.json.JSONObject

/**
 * Static forwarders: each method hands its arguments, composer and changed flags unchanged to the
 * FamilyScreensKt function of the same name.
 */
object FamilyScreens {
    @JvmStatic
    fun showFamilyEntryScreen(options: JSONObject, onDone: Callback0, composer: Composer, changed: Int) =
        FamilyScreensKt.showFamilyEntryScreen(options, onDone, composer, changed)

    @JvmStatic
    fun showJoinFamilyScreen(onDone: Callback0, composer: Composer, changed: Int) =
        FamilyScreensKt.showJoinFamilyScreen(onDone, composer, changed)
}

// Own app code (missing from the first commit), in the smallest form that builds: the parent's home (renderSignedInContent):
// the family's name, who is signed in, and the settings button; the realtime/home issue adds the devices,
// presence and calls.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class HomeContent(
    private val presence: State<*>,
    private val liveCalls: State<*>,
    private val session: State<*>,
    private val connection: State<*>,
    private val app: GhanGhanApp,
    private val settingsOpen: MutableState<Boolean>,
    private val devices: MutableState<List<Device>?>,
    private val selection: SnapshotStateMap<String, Boolean>,
    private val panel: MutableState<Pair<String, Device>?>,
) : mj0 {
    override fun g(composer: Any?, changed: Any?): Any {
        val c = composer as ek0
        val profile = session.value as UserSession? ?: return Unit
        partColumn(c, Paddings.padding(SizeModifiers.fillSize, 16f), false) {
            partText(c, profile.currentFamily.optString("name"), AppTheme.text, 24, true)
            partText(c, profile.json.optString("name"), AppTheme.mutedText)
            partTextButton(c, OnboardingContent(22)) { settingsOpen.value = true }
        }
        return Unit
    }
}

// The parent's home (renderSignedInContent): the family's name,
// who is signed in and the settings button, then one card a device (CallScreenContent: presence, call, join,
// chat, to-do) and the group-call chooser (renderSessionList).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obmeren.ghanghan.GhanGhanApp

/**
 * Content lambda of the parent's home. Each invoke reads the current session, presence, device and
 * live-call states and lays them out in one scrolling column.
 */
@Suppress("UNCHECKED_CAST")
class HomeContent(
    private val presence: State<*>,
    private val liveCalls: State<*>,
    private val session: State<*>,
    private val connection: State<*>,
    private val app: GhanGhanApp,
    private val settingsOpen: MutableState<Boolean>,
    private val devices: MutableState<List<Device>?>,
    /** Unread chat messages by device id (AppTask kind 9 counts them). */
    private val unread: SnapshotStateMap<String, *>,
    private val panel: MutableState<Pair<String, Device>?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // With no session there is nothing to draw, so the lambda returns Unit at once.
        val profile = session.value as UserSession? ?: return Unit
        val online = presence.value as Map<String, Boolean>
        partColumn(c, ScrollSupport.scrollable(PaddingModifiers.paddingAll(SizeModifiers.fillSize, 16f), ScrollSupport.DEFAULT_STATE), false) {
            partText(c, profile.currentFamily.optString("name"), AppTheme.text, 24, true)
            partText(c, profile.json.optString("name"), AppTheme.mutedText)
            partTextButton(c, OnboardingContent(22)) { settingsOpen.value = true }
            FamilyMenu.render(c, app, profile) { settingsOpen.value = true }
            val list = devices.value
            // A null list means the load has not finished, and an empty list shows the pairing
            // hint. Both cases fall through to the loop, which then draws no cards because
            // orEmpty() gives an empty list.
            if (list == null) {
                partText(c, "Loading devices…", AppTheme.mutedText)
            } else if (list.isEmpty()) {
                partText(c, "No devices yet: pair a tablet or phone from the settings.", AppTheme.mutedText)
            }
            for (device in list.orEmpty()) {
                // The movable group is keyed by device.id, so each card keeps its remembered state
                // when devices are reordered, added or removed.
                c.startMovableGroup(-1402719853, device.id)
                // A device missing from the presence map counts as offline, because only an entry
                // of true makes online[device.id] == true.
                val card = CallScreenContent(
                    device, app, online[device.id] == true, liveCalls as MutableState<*>, session, connection as MutableState<*>,
                    unread, panel as MutableState<*>,
                )
                Cards.card(null, Shapes.rounded(28f), null, null, null, ComposableLambdas.composableLambda(-1402719854, card, c), c, 0, 0)
                c.endMovableGroup()
            }
            // The group-call chooser gets the same device list, which is empty while loading, and
            // the presence map.
            renderSessionList(list.orEmpty(), online, c, 0)
        }
        return Unit
    }
}

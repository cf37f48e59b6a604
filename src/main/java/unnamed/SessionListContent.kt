// The group-call chooser's card content (renderSessionList): every
// grown-up and online device as a toggle, then "📹 Call N together" (two or more picked, no call running), which
// starts a room call (CallController.startRoomCall); who was busy is shown below it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionListContent(
    private val chosen: List<ContactEntry>,
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val all: List<ContactEntry>,
    private val picked: SnapshotStateMap<String, Boolean>,
    private val connection: State<*>,
    /** The last start's outcome ("Busy: …"), empty when there is nothing to say. */
    private val message: MutableState<String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        partColumn(c, PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 20f), false) {
            partText(c, "👥 Group call", AppTheme.text, 22, true)
            for (entry in all) {
                val on = picked[entry.key] == true
                val label = (if (on) "✓ " else "") + entry.name + if (entry.online) "" else " · offline"
                partTextButton(c, label) { if (on) picked.remove(entry.key) else if (entry.online) picked[entry.key] = true }
            }
            val callable = chosen.filter { it.online }
            val state = connection.value as CallState
            partButton(c, "📹 Call ${callable.size} together", callable.size >= 2 && state.isIdle() && state.connected) {
                scope.launch { start(callable) }
            }
            if (message.value.isNotEmpty()) partText(c, message.value, AppTheme.danger)
        }
        return Unit
    }

    private suspend fun start(entries: List<ContactEntry>) {
        message.value = ""
        val ids = { device: Boolean -> ArrayList(entries.filter { it.isDevice == device }.map { it.key.substring(2) }) }
        @Suppress("UNCHECKED_CAST")
        val busy = app.getCalls().startRoomCall(ids(false), ids(true), ArrayList(entries.map { it.name })) as List<String>
        picked.clear()
        val names = entries.filter { it.key.substring(2) in busy }.map { it.name }
        if (names.isNotEmpty()) message.value = "Busy: " + names.joinToString(", ")
    }
}

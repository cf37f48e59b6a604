// The 🏠 family menu of the parent's home, for switching families from
// the home screen. It lists the session's families (the current one ✓); picking another
// asks for that family's switch PIN — or sets one (new PIN twice, 4–8 digits) — and switches
// (FamilyActionsCoroutine.switchFamily: the new session moves the home to that family; too many wrong PINs
// drop the choice). "➕ Add family" opens the settings, whose "My families" joins one by its code.
package unnamed

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch
import org.json.JSONObject

object FamilyMenu {
    private class Menu {
        val open = SnapshotStates.mutableStateOf(false)
        val selected = SnapshotStates.mutableStateOf<JSONObject?>(null)
        val pin = SnapshotStates.mutableStateOf("")
        val newPin = SnapshotStates.mutableStateOf("")
        val confirmPin = SnapshotStates.mutableStateOf("")
        val error = SnapshotStates.mutableStateOf<String?>("")
        val busy = SnapshotStates.mutableStateOf(false)

        fun choose(family: JSONObject?) {
            selected.value = family
            pin.value = ""; newPin.value = ""; confirmPin.value = ""; error.value = ""
        }
    }

    @JvmStatic
    fun render(c: Composer, app: GhanGhanApp, session: UserSession, openSettings: () -> Unit) {
        val menu = remember { Menu() }
        val scope = rememberCoroutineScope()
        partTextButton(c, "\uD83C\uDFE0") { menu.open.value = !menu.open.value; menu.choose(null) }
        if (!menu.open.value) return
        val chosen = menu.selected.value
        if (chosen == null) {
            for (family in session.families) {
                val current = family.id == session.currentFamilyId()
                partTextButton(c, family.name + if (current) " ✓" else "") {
                    if (!current) menu.choose(JSONObject().put("id", family.id).put("name", family.name))
                }
            }
            // After too many wrong PINs the choice is dropped and the refusal shows here.
            menu.error.value?.takeIf { it.isNotEmpty() }?.let { partText(c, it, AppTheme.danger) }
            partTextButton(c, OnboardingContent(3)) { menu.open.value = false; openSettings() }
            return
        }
        partText(c, "Switch to ${chosen.optString("name")}", AppTheme.text, 18, true)
        partText(c, "Type its PIN if it has one. A new PIN (4–8 digits) guards the switch from now on.", AppTheme.mutedText)
        val idle = !menu.busy.value
        partField(c, "PIN", menu.pin, 8, idle)
        partField(c, "New PIN (optional)", menu.newPin, 8, idle)
        partField(c, "New PIN again", menu.confirmPin, 8, idle)
        menu.error.value?.takeIf { it.isNotEmpty() }?.let { partText(c, it, AppTheme.danger) }
        partButton(c, "Switch", idle) {
            menu.busy.value = true
            menu.error.value = ""
            scope.launch {
                FamilyActionsCoroutine(app).switchFamily(chosen, menu.pin, menu.newPin, menu.confirmPin, menu.error,
                    menu.selected, menu.busy)
                if (menu.error.value.isNullOrEmpty()) {
                    menu.open.value = false
                    menu.choose(null)
                }
            }
        }
        partTextButton(c, OnboardingContent(15)) { menu.choose(null) }
    }
}

// The parent's settings (renderSignedInContent, while its flag is
// on), the page the app's texts send the user to ("Settings → My families", "Settings → Add a child device →
// Generate pairing code"). Its sections: the parent's photo, name and caller name, password, families: join by
// code, invite, rename, leave, child devices: a pairing code, each device's photo and auto-answer, a test push,
// this device for a child instead, sign out and back.
package unnamed

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

object SettingsScreens {
    /** The auto-answer choices a parent has for a device (seconds, 0 = off), as on the device's call page. */
    private val autoAnswerChoices = listOf(0, 5, 15, 30)

    /** Counts the device changes made here (photo, auto-answer, pairing), so the home reloads its devices. */
    @JvmField
    val devicesChanged = MutableStateFlow(0)

    /** The page's inputs and answers, kept while it is open. */
    private class Page(session: UserSession) {
        // The name, caller name and family name fields are seeded from the session at the moment
        // the Page is built; later session changes do not rewrite what is typed.
        val name = SnapshotStates.mutableStateOf(session.currentUser.optString("name"))
        val callerName = SnapshotStates.mutableStateOf(session.currentFamily.optString("callerName"))
        // The nullable or empty-string states profile, password, families, deviceStatus and push
        // are result lines; note prints nothing for null or empty, so clearing one hides it.
        val profile = SnapshotStates.mutableStateOf("")
        val current = SnapshotStates.mutableStateOf("")
        val next = SnapshotStates.mutableStateOf("")
        val confirm = SnapshotStates.mutableStateOf("")
        val password = SnapshotStates.mutableStateOf<String?>(null)
        val familyName = SnapshotStates.mutableStateOf(session.currentFamily.optString("name"))
        val code = SnapshotStates.mutableStateOf("")
        val joining = SnapshotStates.mutableStateOf(false)
        val families = SnapshotStates.mutableStateOf("")
        val invite = SnapshotStates.mutableStateOf<JSONObject?>(null)
        val devices = SnapshotStates.mutableStateOf<List<Device>?>(null)
        val deviceName = SnapshotStates.mutableStateOf("")
        val pairingCode = SnapshotStates.mutableStateOf<String?>(null)
        val deviceStatus = SnapshotStates.mutableStateOf<String?>(null)
        val photoFor = SnapshotStates.mutableStateOf("")
        val photoError = SnapshotStates.mutableStateOf<Any?>(null)
        // Set to true when a photo save starts, and handed to SavePhotoContinuation together with
        // photoError.
        val saving = SnapshotStates.mutableStateOf<Any?>(false)
        val push = SnapshotStates.mutableStateOf<String?>(null)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun settingsScreen(close: Callback0, switchRole: Callback0, composer: Composer, changed: Int) {
        val c = composer
        val app = AppLocator.app()
        // With no session the function returns before remembering anything or emitting nodes, so
        // the page is empty while signed out.
        val session = FlowStates.collectAsState(app.api().session, c).value as UserSession? ?: return
        val scope = remember(c) { Effects.createCompositionCoroutineScope(c) } as CoroutineScope
        val page = remember(c) { Page(session) }
        val context = c.consume(Locals.LocalContext) as Context
        val load: Callback2 = { fetchDevices(app, page.devices) }
        // The device list is fetched when the page starts; until it arrives page.devices is null
        // and no device rows are drawn.
        Effects.launchedEffect(load, c, Unit)
        // The system back gesture closes the page through the same close callback as the last text
        // button.
        BackHandler { close.invoke() }
        // A cancelled picker delivers a null Uri and nothing happens; otherwise the save runs on
        // the page's coroutine scope.
        val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) scope.launch { savePhoto(app, page, session, context, uri) }
        }
        // The target id is stored before the picker opens, because the result callback only
        // receives the Uri. It holds either the user's id or a device id.
        fun changePhoto(target: String) {
            page.photoFor.value = target
            pickPhoto.launch("image/*")
        }
        partColumn(c, ScrollSupport.scrollable(PaddingModifiers.paddingAll(SizeModifiers.fillSize, 24f), ScrollSupport.DEFAULT_STATE), false) {
            partText(c, "Settings", AppTheme.text, 24, true)

            heading(c, "Profile")
            row(c) {
                // An empty avatarId is passed as null.
                AvatarView.render(session.currentUser.optString("avatarId").ifEmpty { null }, page.name.value, 64f, null, true, c, 0, 0)
                partTextButton(c, "Change photo") { changePhoto(session.userId()) }
            }
            (page.photoError.value as String?)?.let { partText(c, it, AppTheme.danger) }
            partField(c, "Your name", page.name, 0)
            partField(c, "Caller name", page.callerName, 0)
            // The suspend lambda is built and invoked at once inside the launched coroutine, which
            // is passed as its scope; its outcome lands in page.profile, shown just below.
            partButton(c, "Save", true) { scope.launch { ActionSuspendLambda(app, page.name, page.callerName, page.profile, 5)(this) } }
            note(c, page.profile.value)

            heading(c, "Password")
            partField(c, "Current password", page.current, 7)
            partField(c, "New password", page.next, 7)
            partField(c, "New password again", page.confirm, 7)
            // Enabled only when a new password is typed and matches its repeat; the current
            // password is not checked before sending.
            partButton(c, "Change password", page.next.value.isNotEmpty() && page.next.value == page.confirm.value) {
                scope.launch { changePassword(app, page.current, page.next, page.confirm, page.password) }
            }
            note(c, page.password.value)

            heading(c, "My families")
            // One row per family in the session; the current family's name gets a check mark.
            for (family in session.families) {
                row(c) {
                    partText(c, family.name + if (family.id == session.currentFamilyId()) " ✓" else "")
                    partTextButton(c, OnboardingContent(28)) {
                        scope.launch { ActionSuspendLambda(app, family, FamilyScreensKt.ERROR_MESSAGES, page.families, 3)(this) }
                    }
                }
            }
            partField(c, "Family name", page.familyName, 0)
            partButton(c, "Rename", page.familyName.value.isNotBlank()) { scope.launch { ActionSuspendLambda(app, page.familyName, page.families)(this) } }
            partButton(c, "Invite someone", true) {
                scope.launch {
                    // On success the invite JSON is stored and the families note is cleared. On an
                    // ApiException the note shows the error code and the previous invite is kept.
                    page.families.value = try {
                        page.invite.value = app.api().sendRequest("POST", "/api/family/invite", null) as JSONObject
                        ""
                    } catch (e: ApiException) {
                        "Could not make an invite (${e.errorCode})."
                    }
                }
            }
            // The code field is disabled while a join is running.
            partField(c, "Family code", page.code, 0, !page.joining.value)
            partTextButton(c, OnboardingContent(20)) {
                scope.launch { FamilyActionsCoroutine(app).joinByCode(FamilyScreensKt.ERROR_MESSAGES as Map<String, String>, page.joining, page.code, page.callerName, page.families) }
            }
            note(c, page.families.value)
            // While an invite is held, its QR code is shown; dismissing it clears the invite,
            // which hides the QR again.
            page.invite.value?.let { FamilyScreensKt.showInviteQrCode(it, { page.invite.value = null; Unit }, c, 0) }

            heading(c, "Child devices")
            val code = page.pairingCode.value
            // While a pairing code exists, its card replaces the device-name field and button;
            // dismissing it sets the code to null, which brings the form back.
            if (code != null) {
                PairingCodeLambda("Add a child device", "On the child device, type these 6 digits.", code, true,
                    { page.pairingCode.value = null; Unit }, 0).invoke(c, 0)
            } else {
                partField(c, "Device name", page.deviceName, 0)
                partButton(c, "Generate pairing code", true) {
                    devicesAction(scope, app, page) {
                        // The trimmed device name is sent, and the reply's "code" string becomes
                        // the pairing code that is shown.
                        val body = JSONObject().put("name", page.deviceName.value.trim())
                        page.pairingCode.value = (app.api().sendRequest("POST", "/api/devices/pairing-code", body) as JSONObject).getString("code")
                    }
                }
            }
            for (device in page.devices.value.orEmpty()) {
                row(c) {
                    AvatarView.render(device.avatarId, device.name, 48f, null, true, c, 0, 0)
                    partText(c, device.name, AppTheme.text, 18, true)
                    partTextButton(c, "Change photo") { changePhoto(device.id) }
                }
                row(c) {
                    partText(c, "Auto-answer", AppTheme.mutedText)
                    for (seconds in autoAnswerChoices) {
                        partTextButton(c, if (seconds == 0) "Off" else "$seconds s") {
                            devicesAction(scope, app, page) {
                                setAutoAnswer(app, device, seconds)
                                // The status text is set only after setAutoAnswer returns; if it
                                // throws, launchPairingRequest decides what deviceStatus shows.
                                page.deviceStatus.value = if (seconds == 0) "Auto-answer is off." else "Answers by itself after $seconds s."
                            }
                        }
                    }
                }
            }
            note(c, page.deviceStatus.value)

            heading(c, "Notifications")
            partButton(c, "Send a test notification", true) { scope.launch { GhanGhanTaskCoroutine().sendPushTest(app, page.push) } }
            note(c, page.push.value)

            // signOut finishes before switchRole runs, so the role switch happens with the session
            // already ended.
            partTextButton(c, OnboardingContent(26)) { scope.launch { signOut(app); switchRole.invoke() } }
            // Once signOut clears the session, the early return on a missing session leaves this
            // page empty.
            partTextButton(c, OnboardingContent(19)) { scope.launch { signOut(app) } }
            partTextButton(c, OnboardingContent(15)) { close.invoke() }
        }
    }

    /** A picked photo as the avatar of the parent (the session's user) or of a device. */
    private suspend fun savePhoto(app: GhanGhanApp, page: Page, session: UserSession, context: Context, uri: Uri) {
        // The target is read once at the start, so a later picker that changes photoFor cannot
        // redirect this save.
        val target = page.photoFor.value
        page.photoError.value = null
        page.saving.value = true
        // The callback receives the new attachment id. For the signed-in user it updates the
        // cached user state; for a device it bumps devicesChanged instead.
        SavePhotoContinuation({ id ->
            if (target == session.userId()) {
                // JSONObject(toString()) parses a fresh copy, so the previous state's profile
                // object is not changed and the copy is set as a new value.
                app.api().userState.value?.let { app.api().userState.value = it.copy(profileJson = JSONObject(it.currentUser.toString()).put("avatarId", id)) }
            } else {
                devicesChanged.value++
            }
        }, app, target, context, uri, page.photoError, page.saving)()
        // Devices are reloaded after every save, whatever the target and whether or not it
        // succeeded.
        fetchDevices(app, page.devices)
    }

    /** A device change (launchPairingRequest: its failure shown, the devices reloaded), then the home told. */
    private fun devicesAction(scope: CoroutineScope, app: GhanGhanApp, page: Page, action: suspend () -> Unit) {
        scope.launch {
            // The old status is cleared first, so only this action's outcome is shown.
            page.deviceStatus.value = null
            // Its ui is the state fetchDevices reloads: here the device list.
            @Suppress("UNCHECKED_CAST")
            GhanGhanTaskCoroutine().launchPairingRequest(action, page.deviceStatus, app, page.devices as androidx.compose.runtime.MutableState<String?>)
            // Incremented after launchPairingRequest returns, whether the action succeeded or not.
            devicesChanged.value++
        }
    }

    private fun heading(c: Composer, text: String) = partText(c, text, AppTheme.mutedText, 18, true)

    /**
     * A null or empty text emits no node at all, so an empty result line takes no space.
     */
    private fun note(c: Composer, text: String?) {
        if (!text.isNullOrEmpty()) partText(c, text, AppTheme.mutedText)
    }

    /**
     * A horizontal, vertically centered row with 12 spacing; unlike partColumn, it sets no
     * modifier.
     */
    private fun row(c: Composer, content: () -> Unit) {
        val row = c.startNode()
        row.measurePolicy = LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, 12f)
        content()
        c.endNode()
    }
}

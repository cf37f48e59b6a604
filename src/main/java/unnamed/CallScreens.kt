// The call screens.
// - activeCall (MainContent, both roles): while a call is not idle, the call shown on top of everything: who,
//   its status (RINGING with the dial tone, ringing in with ANSWER / DECLINE, CONNECTING…, CONNECTED with the
//   video of the other side(s) and this camera's preview, CALL ENDED and its reason until the controller goes
//   back to ONLINE 3 s later), the mic / camera / audio-route buttons, a grown-up's "Add a grown-up" (invitePeer)
//   and HANG UP.
// - callScreen (renderSignedInContent's panel): a device's call page: call it, set its auto-answer, back.
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.MediaStreamTrack
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

object CallScreens {
    private val background = Colors.fromArgb(0xFF111827L)
    private val light = Colors.fromArgb(0xFFF9FAFBL)
    private val muted = Colors.fromArgb(0xFF9CA3AFL)

    /** The auto-answer choices a parent has for a device (seconds, 0 = off). */
    private val autoAnswerChoices = listOf(0, 5, 15, 30)

    @JvmStatic
    fun callScreen(deviceId: String, deviceName: String, onClose: Callback0, composer: Composer, changed: Int) {
        val c = composer
        val app = AppLocator.app()
        val calls = app.getCalls()
        val s = FlowStates.collectAsState(calls.callState, c).value as CallState
        val scope = remember(c) { Effects.createCompositionCoroutineScope(c) }
        val autoAnswer = remember(c) { mutableStateOf<String?>(null) }
        partColumn(c, PaddingModifiers.paddingAll(SizeModifiers.fillSize, 24f), true) {
            partText(c, deviceName, AppTheme.text, 28, true)
            partButton(c, "📹 CALL", s.connected && s.isIdle()) { calls.startCall(deviceId, deviceName) }
            partText(c, "Auto-answer", AppTheme.mutedText, 18, true)
            row(c) {
                for (seconds in autoAnswerChoices) {
                    partTextButton(c, if (seconds == 0) "Off" else "$seconds s") {
                        (scope as CoroutineScope).launch {
                            autoAnswer.value = try {
                                setAutoAnswer(app, Device(deviceId, deviceName, "", null), seconds)
                                if (seconds == 0) "Auto-answer is off." else "Answers by itself after $seconds s."
                            } catch (e: Exception) {
                                "Could not save auto-answer."
                            }
                        }
                    }
                }
            }
            autoAnswer.value?.let { partText(c, it, AppTheme.mutedText) }
            partTextButton(c, "Back") { onClose.invoke() }
        }
    }

    /** The running call on top of the screen; nothing while idle. */
    @JvmStatic
    fun activeCall(composer: Any?) {
        val c = composer as Composer
        val calls = AppLocator.app().getCalls()
        val s = FlowStates.collectAsState(calls.callState, c).value as CallState
        val picker = remember(c) { mutableStateOf<Popcorn?>(null) }
        val scope = remember(c) { Effects.createCompositionCoroutineScope(c) } as CoroutineScope
        val offered = remember(c) { mutableStateOf<List<JSONObject>?>(null) }
        val asked = remember(c) { mutableStateOf(emptySet<String>()) }
        if (s.isIdle()) {
            if (picker.value != null) picker.value = null
            if (offered.value != null) offered.value = null
            if (asked.value.isNotEmpty()) asked.value = emptySet()
            return
        }
        val root = c.startNode()
        root.overlay = true
        root.measurePolicy = LayoutPolicy(LinearLayout.VERTICAL, Gravity.CENTER_HORIZONTAL, 16f)
        root.modifier = Backgrounds.background(PaddingModifiers.paddingAll(SizeModifiers.fillSize, 24f), background, Shape(0f))
        partText(c, s.callerName.ifEmpty { "Call" }, light, 28, true)
        partText(c, statusText(s), muted, 20, true)
        val live = s.status != CallStatus.INCOMING && s.status != CallStatus.ENDED
        if (live) videos(c, s)
        when {
            s.status == CallStatus.INCOMING -> row(c) {
                partButton(c, "✅ ANSWER", true) { calls.acceptCall() }
                AppWidgets.actionButton("❌ DECLINE", { calls.declineIncoming(); Unit }, null, AppTheme.danger, 0f, 0L, true, c, 0, 0)
            }
            live -> {
                row(c) {
                    partButton(c, if (s.micOn) "🎤 Mic on" else "🔇 Mic off", true) { calls.setMic(!s.micOn) }
                    partButton(c, if (s.videoOn) "📷 Camera on" else "🚫 Camera off", true) { calls.setVideo(!s.videoOn) }
                    partButton(c, routeLabel(calls.audioRouter.current), true) {
                        picker.value = Popcorn(calls.audioRouter.current)
                    }
                }
                picker.value?.let { routePicker(c, calls, picker, scope) }
                if (calls.role == "parent" && s.status != CallStatus.RINGING) addGrownUp(c, calls, offered, asked, scope)
                AppWidgets.actionButton("📞 HANG UP", { calls.hangUp(); Unit }, null, AppTheme.danger, 0f, 0L, true, c, 0, 0)
            }
        }
        c.endNode()
    }

    /** The routes there are now; choosing one commits it, Cancel discards the pending choice. */
    private fun routePicker(c: Composer, calls: CallController, picker: MutableState<Popcorn?>, scope: CoroutineScope) {
        val sink = RouteSink(calls)
        row(c) {
            for (device in AudioDevice.entries.reversed().filter { it in calls.audioRouter.availableDevices() }) {
                partButton(c, routeLabel(device), true) {
                    picker.value = Popcorn(device)
                    scope.launch { AudioRouteCoroutine(picker, true, sink).run(this) }
                }
            }
            partTextButton(c, "Cancel") { scope.launch { AudioRouteCoroutine(picker, false, sink).run(this) } }
        }
    }

    /** A grown-up asks another one of the family to the call (invitePeer: call:invite, or room:add in a group call). */
    private fun addGrownUp(
        c: Composer, calls: CallController, offered: MutableState<List<JSONObject>?>, asked: MutableState<Set<String>>,
        scope: CoroutineScope,
    ) {
        val list = offered.value
        if (list == null) {
            partTextButton(c, "➕ Add a grown-up") { scope.launch { offered.value = grownUps(calls.appContainer) } }
            return
        }
        row(c) {
            if (list.isEmpty()) partText(c, "Nobody else to ask.", muted)
            for (member in list) {
                val id = member.optString("id")
                val done = id in asked.value
                partButton(c, (if (done) "✓ " else "➕ ") + member.optString("callerName"), !done) {
                    scope.launch { if (calls.invitePeer(id)) asked.value += id }
                }
            }
        }
    }

    /** The family's other grown-ups (none when they cannot be loaded). */
    private suspend fun grownUps(api: AuthClient): List<JSONObject> = try {
        val me = api.sessionState.value?.userId()
        val members = api.sendRequest("GET", "/api/family/members", null) as JSONArray
        (0 until members.length()).map { members.getJSONObject(it) }.filter { it.optString("id") != me }
    } catch (e: Exception) {
        emptyList()
    }

    /** The other side's video (a 1:1 call) or each group member's, then this camera's preview. */
    private fun videos(c: Composer, s: CallState) {
        s.remoteStream?.let { video(c, it, SizeModifiers.height(SizeModifiers.fillWidth, 320f), false) }
        for (p in s.participants) {
            p.track?.let { video(c, it, SizeModifiers.height(SizeModifiers.fillWidth, 200f), false) }
            partText(c, p.name, light)
        }
        if (s.videoOn) s.localStream?.let { video(c, it, SizeModifiers.size(EmptyModifier.INSTANCE, 120f), true) }
    }

    /** A renderer view the track hands its frames to while the view is on screen. */
    private fun video(c: Composer, track: MediaStreamTrack, modifier: Modifier, mirror: Boolean) {
        val videoTrack = track as? VideoTrack ?: return
        c.emit({ context, _ ->
            SurfaceViewRenderer(context).apply {
                init(PeerFactoryHolder.egl?.eglBaseContext, null)
                setMirror(mirror)
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = videoTrack.addSink(this@apply)
                    override fun onViewDetachedFromWindow(v: View) {
                        videoTrack.removeSink(this@apply)
                        release()
                    }
                })
            }
        }, modifier)
    }

    private fun statusText(s: CallState) = when (s.status) {
        CallStatus.RINGING -> "RINGING…"
        CallStatus.INCOMING -> if (s.isRoom) "invites you to a group call" else "is calling you"
        CallStatus.ACCEPTING, CallStatus.CONNECTING -> "CONNECTING…"
        CallStatus.CONNECTED -> "CONNECTED"
        else -> when (val reason = s.endReason) {
            null, "completed", "cancelled" -> "CALL ENDED"
            "declined" -> "CALL ENDED · declined"
            "missed" -> "CALL ENDED · no answer"
            else -> "CALL ENDED · " + reason.lowercase().replace('_', ' ')
        }
    }

    private fun routeLabel(device: AudioDevice) = when (device) {
        AudioDevice.BLUETOOTH -> "🎧 Bluetooth"
        AudioDevice.WIRED -> "🎧 Headset"
        AudioDevice.SPEAKER -> "🔊 Speaker"
    }

    private fun row(c: Composer, content: () -> Unit) {
        val row = c.startNode()
        row.measurePolicy = LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER, 12f)
        content()
        c.endNode()
    }
}

/** The value remembered at this point of the composition, made by make the first time. */
internal inline fun <T> remember(c: Composer, make: () -> T): T {
    var value = c.rememberedValue()
    if (value === ComposerCompanion.empty) {
        value = make()
        c.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

package unnamed

import android.app.NotificationManager
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.obmeren.ghanghan.GhanGhanApp
import io.socket.client.IO
import io.socket.client.Socket
import java.io.Serializable
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

class CallController(
    val app: GhanGhanApp,
    val appContainer: AuthClient,
) {
    @JvmField val callState = MutableStateFlow(CallState())
    val presenceMap = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * With no replay, tryEmit drops an event when there is no subscriber or when 32 events are
     * already buffered; it never suspends.
     */
    val eventChannel = MutableSharedFlow<EventMessage>(extraBufferCapacity = 32)
    val liveCalls = MutableStateFlow<Map<String, MemberInfo>>(emptyMap())
    val pendingInvite = MutableStateFlow<InviteInfo?>(null)
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; everything here runs on
     * the main thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField var socketClient: SignalChannel? = null
    val attachmentSync = AttachmentSync(app, this)
    var role = "parent"
    val pendingSignals = ArrayList<JSONObject>()
    val peers = LinkedHashMap<String, PeerSession>()
    val pendingPeerSignals = LinkedHashMap<String, MutableList<JSONObject>>()
    val peerNames = LinkedHashMap<String, String>()
    var hostPeer: PeerSession? = null
    var mediaSession: MediaSession? = null

    init {
        app.getSystemService("audio") as AudioManager
    }

    val audioRouter = AudioRouter(app) { }
    var rtcConfig: JSONObject? = null
    var connectTimeoutJob: Job? = null
    var disconnectJob: Job? = null
    @JvmField var ringtone: Ringtone? = null
    var toneGenerator: ToneGenerator? = null
    var ringbackJob: Job? = null
    var vibrateJob: Job? = null
    var vibrator: Vibrator? = null

    fun acceptCall() {
        scope.launch {
            stopTones()
            callState.update { it.copy(status = CallStatus.ACCEPTING) }
            initAudio()
            startTimeout(30000L, "connect_failed")
            answer()
        }
    }

    /**
     * Only one connect timeout exists at a time. The call id is captured now, so a timer outliving
     * its call cannot end a later one.
     */
    fun startTimeout(ms: Long, reason: String) {
        connectTimeoutJob?.cancel()
        val callId = callState.value.callId
        connectTimeoutJob = scope.launch {
            delay(ms)
            if (callId == callState.value.callId &&
                callState.value.status != CallStatus.CONNECTED
            ) {
                endCall(reason)
            }
        }
    }

    fun createPeer(key: String, initiator: Boolean): PeerSession {
        // Throws with no active call; the rtc:mesh caller wraps this in runCatching.
        val callId = callState.value.callId ?: error("no call")
        // Reusing a key closes and replaces the previous peer for that key.
        peers.remove(key)?.close()
        val name = peerNames[key].orEmpty()
        // ensure this peer is in the participant list
        callState.update { s ->
            val parts = s.participants.orEmpty()
            if (parts.any { it.key == key }) s
            else s.copy(participants = parts + Participant(key, name, null, false))
        }
        val peer = PeerSession(
            rtcConfig, initiator, mediaSession,
            { data -> sendSignal(callId, key, data) },
            { state -> if (state == PeerConnection.PeerConnectionState.FAILED) removePeer(key) else if (state == PeerConnection.PeerConnectionState.CONNECTED) scope.launch { stopTones(); onPeerStateChanged(callId, state) } },
            { track -> callState.update { s -> s.copy(participants = s.participants.map { if (it.key == key) it.copy(track = track) else it }) } },
        )
        peers[key] = peer
        // Non-offer signals from a sender with no peer yet are queued by the rtc:mesh branch; they
        // are replayed here after the peer is registered, so later signals go straight to it.
        val queued = pendingPeerSignals.remove(key)
        if (queued != null) scope.launch { for (data in queued) peer.handleSignal(data) }
        return peer
    }

    fun startHostPeer(initiator: Boolean) {
        val callId = callState.value.callId ?: return
        hostPeer?.close()
        val peer = PeerSession(
            rtcConfig, initiator, mediaSession,
            { data -> sendSignal(callId, "", data) },
            { state -> scope.launch { onPeerStateChanged(callId, state) } },
            { track -> callState.update { it.copy(remoteStream = track) } },
        )
        hostPeer = peer
        // The copy is needed because the list is cleared before the launched coroutine runs;
        // iterating pendingSignals itself there would replay nothing.
        val queued = ArrayList(pendingSignals)
        pendingSignals.clear()
        scope.launch { for (data in queued) peer.handleSignal(data) }
    }

    fun declineIncoming() {
        val s = callState.value
        // Only an INCOMING call can be declined; the decline event depends on isRoom.
        if (s.status != CallStatus.INCOMING) return
        stopTones()
        val callId = s.callId
        if (callId != null) {
            if (s.isRoom) socketClient?.emit("room:decline", JSONObject().put("roomId", callId))
            else socketClient?.emit("call:decline", JSONObject().put("callId", callId))
        }
        callState.update { it.copy(status = CallStatus.ONLINE, callId = null, isRoom = false) }
    }

    fun resetEndedState() {
        // Only ENDED is reset, to ONLINE or OFFLINE according to the socket's connected flag.
        if (callState.value.status != CallStatus.ENDED) return
        callState.update { s ->
            s.copy(
                status = if (s.connected) CallStatus.ONLINE else CallStatus.OFFLINE,
                callId = null,
                endReason = null,
            )
        }
    }

    fun removePeer(key: String) {
        peers.remove(key)?.close()
        pendingPeerSignals.remove(key)
        callState.update { s -> s.copy(participants = s.participants.orEmpty().filter { it.key != key }) }
    }

    fun endCall(reason: String) {
        releaseCall()
        callState.update { s ->
            s.copy(
                status = CallStatus.ENDED,
                endReason = reason,
                remoteStream = null,
                localStream = null,
                minimized = false,
                isRoom = false,
            )
        }
        scope.launch {
            delay(3000)
            // Resets only if nothing has changed since. A new call or a different end reason
            // within the 3 s leaves the state alone.
            if (callState.value.status == CallStatus.ENDED && callState.value.endReason == reason) resetEndedState()
        }
    }

    fun hangUp() {
        val s = callState.value
        val callId = s.callId
        if (callId != null) {
            if (s.isRoom) socketClient?.emit("room:leave", JSONObject().put("roomId", callId))
            else socketClient?.emit("call:hangup", JSONObject().put("callId", callId))
        }
        // Status is read after the emit: CONNECTED ends as "completed", anything earlier as
        // "cancelled".
        endCall(if (callState.value.status == CallStatus.CONNECTED) "completed" else "cancelled")
    }

    suspend fun invitePeer(userId: String): Boolean {
        val callId = callState.value.callId ?: return false
        val client = socketClient ?: return false
        val response = if (!callState.value.isRoom)
            client.request(
                "call:invite",
                JSONObject().put("callId", callId).put("userId", userId)
            )
        else
            client.request(
                "room:add",
                JSONObject().put("roomId", callId).put("userIds", JSONArray(listOf(userId)))
            )
        // No reply, or a reply without ok=true, counts as failure.
        return response?.optBoolean("ok") == true
    }

    fun startCall(target: String, name: String?) {
        scope.launch {
            // Same precondition as startRoomCall: isIdle() or ENDED, otherwise the request is
            // ignored.
            if (!callState.value.isIdle() && callState.value.status != CallStatus.ENDED) return@launch
            callState.update {
                it.copy(
                    status = CallStatus.RINGING,
                    callId = null,
                    callerName = name.orEmpty(),
                    deviceId = target,
                    outgoing = true,
                    endReason = null,
                    isRoom = false,
                )
            }
            initAudio()
            startDialTone()
            requestStart(target)
        }
    }

    fun sendSignal(callId: String, to: String, data: JSONObject) {
        socketClient?.emit(
            "rtc:signal",
            JSONObject().put("callId", callId).put("to", to).put("data", data)
        )
    }

    suspend fun onPeerStateChanged(callId: String, state: PeerConnection.PeerConnectionState) {
        // Drops callbacks from a peer belonging to an earlier call.
        if (callState.value.callId != callId) return
        // A child that also has mesh peers survives a failed host link: only the host peer and
        // remote stream are dropped, and the call is not ended.
        if (role == "child" && peers.isNotEmpty() && state == PeerConnection.PeerConnectionState.FAILED) {
            hostPeer?.close(); hostPeer = null
            callState.update { it.copy(remoteStream = null) }
            return
        }
        when (state) {
            PeerConnection.PeerConnectionState.CONNECTED -> {
                connectTimeoutJob?.cancel()
                disconnectJob?.cancel()
                // call:connected is sent once, on the first transition to CONNECTED, not on every
                // reconnect of the peer.
                if (callState.value.status != CallStatus.CONNECTED) {
                    callState.update { it.copy(status = CallStatus.CONNECTED) }
                    socketClient?.request("call:connected", JSONObject().put("callId", callId))
                }
            }
            PeerConnection.PeerConnectionState.DISCONNECTED, PeerConnection.PeerConnectionState.FAILED -> {
                // One grace timer per call. Further DISCONNECTED/FAILED reports do not restart it,
                // and a CONNECTED report cancels it, so the call ends only after 20 s without
                // recovering.
                if (disconnectJob?.isActive == true) return
                disconnectJob = scope.launch {
                    launch { ConnectionWatchdog(this@CallController, callId)(this) }
                    delay(20000)
                    if (callState.value.callId == callId) endCall("connection_lost")
                }
            }
            else -> Unit
        }
    }

    fun initAudio() {
        // Idempotent while a session exists. If MediaSession creation throws, mediaSession stays
        // null, localStream is null, and the next call retries.
        if (mediaSession != null) return
        mediaSession = runCatching { MediaSession(app) }.getOrNull()
        callState.update {
            it.copy(micOn = true, speakerOn = true, videoOn = true, localStream = mediaSession?.localStream)
        }
        audioRouter.enabled = true
        val am = audioRouter.audioManager
        am.mode = AudioManager.MODE_IN_COMMUNICATION
        am.registerAudioDeviceCallback(
            audioRouter.callback, Handler(Looper.getMainLooper())
        )
        // Route preference: Bluetooth, then wired, then speaker.
        val devices = audioRouter.availableDevices()
        audioRouter.select(
            when {
                devices.contains(AudioDevice.BLUETOOTH) -> AudioDevice.BLUETOOTH
                devices.contains(AudioDevice.WIRED) -> AudioDevice.WIRED
                else -> AudioDevice.SPEAKER
            }
        )
    }

    fun connectSocket(role: String) {
        // Closing first also releases any call and resets callState to a fresh CallState.
        closeSocket()
        // The factory and EGL context are created once per process and shared by later
        // connections.
        if (PeerFactoryHolder.factory == null) {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(app.applicationContext)
                    .createInitializationOptions()
            )
            PeerFactoryHolder.egl = EglBase.create()
            val adm = JavaAudioDeviceModule.builder(app.applicationContext)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule()
            PeerFactoryHolder.factory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(
                    DefaultVideoEncoderFactory(
                        PeerFactoryHolder.egl.eglBaseContext, true, true
                    )
                )
                .setVideoDecoderFactory(
                    DefaultVideoDecoderFactory(
                        PeerFactoryHolder.egl.eglBaseContext
                    )
                ).createPeerConnectionFactory()
        }
        // Set before the socket exists, because handleSocketEvent branches on role.
        this.role = role
        val client = SignalChannel(appContainer, role, scope) { event, args -> handleSocketEvent(event, args) }
        client.headers["role"] = role
        val url = appContainer.origin + "/ghan-ghan"
        val base =
            URI(url).let { "${it.scheme}://${it.authority}" }
        val options = IO.Options().apply {
            path = "/ghan-ghan/socket.io"
            // WebSocket only, with no polling fallback. Reconnects back off from 1 s up to 5 s.
            transports = arrayOf("websocket")
            reconnection = true
            reconnectionDelay = 1000
            reconnectionDelayMax = 5000
            callFactory = appContainer.httpClient; webSocketFactory = appContainer.httpClient
            auth = client.headers
        }
        val sock = IO.socket(URI(base), options)
        client.socket = sock
        // register listeners
        sock.on(Socket.EVENT_CONNECT) { client.onConnect() }
        sock.on(Socket.EVENT_DISCONNECT) { client.onDisconnect() }
        sock.on(Socket.EVENT_CONNECT_ERROR) { client.onConnectError(it) }
        for (event in client.events) {
            sock.on(event) { args -> client.onEvent(event, args) }
        }
        // The parent path does not call sock.connect() here; the child connects immediately.
        if (role == "parent") {
            client.scope.launch { client.startParent(sock) }
            client.job = client.scope.launch { client.watch(sock) }
        } else {
            sock.connect()
            client.job = client.scope.launch { client.watch(sock) }
        }
        socketClient = client
    }

    fun startDialTone() {
        stopTones()
        // Volume 70 on ToneGenerator's 0..100 scale. If creation fails the loop below never runs.
        toneGenerator = runCatching { ToneGenerator(AudioManager.STREAM_VOICE_CALL, 70) }.getOrNull()
        ringbackJob = scope.launch {
            // Plays 1000 ms of tone every 1400 ms (a 400 ms gap); the loop ends when stopTones
            // nulls toneGenerator.
            while (toneGenerator != null) {
                toneGenerator?.startTone(ToneGenerator.TONE_SUP_RINGTONE, 1000)
                delay(1400)
            }
        }
    }

    fun startRingtone() {
        stopTones()
        ringtone =
            runCatching {
                RingtoneManager.getRingtone(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                    ?.apply {
                        // Looping is set only on API 28+; below that the ringtone plays once.
                        if (Build.VERSION.SDK_INT >= 28) isLooping = true; play()
                    }
            }.getOrNull()
        val vibrator: Vibrator =
            if (Build.VERSION.SDK_INT >= 31) {
                val vm =
                    app.getSystemService(VibratorManager::class.java)
                vm.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                (app.getSystemService("vibrator") as Vibrator)
            }
        this.vibrator = vibrator
        vibrateJob = scope.launch {
            while (true) {
                // Pattern: 0 ms wait, 500 ms on, 400 ms off, repeating from index 0. The 900 ms
                // delay matches one cycle.
                if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(0, 500, 400),
                        0
                    )
                )
                else @Suppress("DEPRECATION") vibrator.vibrate(longArrayOf(0, 500, 400), 0)
                delay(900)
            }
        }
    }

    /**
     * Returns the server's "busy" list on success and an empty list in every other case.
     */
    suspend fun startRoomCall(
        userIds: ArrayList<String>,
        deviceIds: ArrayList<String>,
        names: ArrayList<String>,
    ): Serializable {
        // Starts only when isIdle() holds or the previous call has ENDED.
        if (!callState.value.isIdle() && callState.value.status != CallStatus.ENDED) {
            return emptyList<String>() as Serializable
        }
        callState.update {
            it.copy(
                status = CallStatus.RINGING,
                callId = null,
                callerName = names.joinToString(", "),
                deviceId = null,
                outgoing = true,
                endReason = null,
                minimized = false,
                isRoom = true,
            )
        }
        initAudio()
        startDialTone()
        val response = socketClient?.request(
            "room:start",
            JSONObject().put("userIds", JSONArray(userIds)).put("deviceIds", JSONArray(deviceIds))
        )
        if (response == null || !response.optBoolean("ok")) {
            // The server's "error" string becomes the end reason; a missing reply or missing error
            // gives "failed".
            endCall(response?.optString("error", "failed") ?: "failed")
            return emptyList<String>() as Serializable
        }
        rtcConfig = response.optJSONObject("rtc")
        val roomId = response.getString("roomId")
        // The room id is adopted only while still RINGING. If the user hung up during the request,
        // the new room is left on the server and an empty list is returned.
        if (callState.value.status == CallStatus.RINGING) {
            callState.update { it.copy(callId = roomId) }
            return toStringList(response.optJSONArray("busy")) as Serializable
        }
        socketClient?.emit("room:leave", JSONObject().put("roomId", roomId))
        return emptyList<String>() as Serializable
    }

    /**
     * `s` is a snapshot taken before any branch updates callState, so every check below compares
     * against the state at the moment the event arrived.
     */
    suspend fun handleSocketEvent(event: String, args: Any?) {
        val s = callState.value
        val payload = args as? JSONObject
        when (event) {
            Socket.EVENT_CONNECT -> {
                callState.update { st ->
                    st.copy(
                        status = if (st.isIdle()) CallStatus.ONLINE else st.status,
                        connected = true,
                    )
                }
                // Only a call already in progress (not ENDED, not INCOMING, and isIdle()
                // false) is reported in "hello". If the server answers without confirming it, the
                // call ends as connection_lost. With no answer at all, nothing is ended.
                val activeCallId =
                    if (!s.isIdle() && s.status != CallStatus.ENDED && s.status != CallStatus.INCOMING) s.callId else null
                val response = socketClient?.request(
                    "hello",
                    JSONObject().put(
                        "activeCallId",
                        if (!s.isRoom && activeCallId != null) activeCallId else JSONObject.NULL)
                        .put(
                            "activeRoomId",
                            if (s.isRoom && activeCallId != null) activeCallId else JSONObject.NULL
                        )
                )
                // Rooms are confirmed by the "room" id string matching. Direct calls are confirmed
                // by any "call" object being present.
                val stillActive = if (s.isRoom) response?.optString("room") == activeCallId
                else response?.optJSONObject("call") != null
                if (response != null && !stillActive && activeCallId != null) endCall("connection_lost")
            }

            Socket.EVENT_DISCONNECT, Socket.EVENT_CONNECT_ERROR -> {
                callState.update { st ->
                    st.copy(
                        status = if (st.isIdle()) CallStatus.OFFLINE else st.status,
                        connected = false
                    )
                }
                // Revocation is checked only for the child role, on connect errors whose argument
                // is a String.
                if (event == Socket.EVENT_CONNECT_ERROR && role == "child") {
                    val message = args as? String
                    if (message != null && (message.contains("DEVICE_REVOKED") || message.contains("UNAUTHENTICATED"))) {
                        eventChannel.tryEmit(
                            EventMessage(
                                "device:revoked",
                                null
                            )
                        )
                    }
                }
            }

            "call:incoming" -> {
                if (payload != null) {
                    // Ignored unless ONLINE or ENDED. A non-child role also ignores calls not
                    // flagged fromChild.
                    if (s.status != CallStatus.ONLINE && s.status != CallStatus.ENDED ||
                        role != "child" && !payload.optBoolean("fromChild")
                    ) return
                    val callId = payload.getString("callId")
                    callState.update { st ->
                        st.copy(
                            status = CallStatus.INCOMING, callId = callId,
                            callerName = formatCallerName(payload.optString("callerName"), payload),
                            deviceId = payload.optString("deviceId").ifEmpty { null },
                            outgoing = false,
                            endReason = null,
                        )
                    }
                    // A matching lastCallId auto-accepts once and is cleared; the notification id
                    // is the call id's hashCode(). Otherwise the phone rings only when the process
                    // is at least STARTED, and nothing rings here in the background.
                    if (lastCallId == callId) {
                        lastCallId = null
                        app.getSystemService(NotificationManager::class.java)
                            .cancel(callId.hashCode())
                        acceptCall()
                    } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        app.getSystemService(NotificationManager::class.java)
                            .cancel(callId.hashCode()); startRingtone()
                    }
                    autoAnswer(callId)
                }
            }

            "room:ring" -> {
                if (payload != null) {
                    if (s.status != CallStatus.ONLINE && s.status != CallStatus.ENDED) return
                    val roomId = payload.getString("roomId")
                    callState.update { st ->
                        st.copy(
                            status = CallStatus.INCOMING, callId = roomId,
                            callerName = formatCallerName(payload.optString("fromName"), payload),
                            deviceId = null,
                            outgoing = false,
                            endReason = null,
                            minimized = false,
                            isRoom = true,
                        )
                    }
                    if (lastCallId == roomId) {
                        lastCallId = null
                        app.getSystemService(NotificationManager::class.java)
                            .cancel(roomId.hashCode())
                        acceptCall()
                    } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        app.getSystemService(NotificationManager::class.java)
                            .cancel(roomId.hashCode()); startRingtone()
                    }
                    autoAnswer(roomId)
                }
            }

            "call:invited" -> {
                if (payload != null) {
                    pendingInvite.value = InviteInfo(
                        payload.optString("callId"), payload.optString("deviceId"),
                        payload.optString("childName"), payload.optString("fromName")
                    )
                }
            }

            "call:peer-joined", "room:peer-joined" -> {
                val idKey = if (event == "room:peer-joined") "roomId" else "callId"
                if (payload == null || payload.optString(idKey) != s.callId) return
                val peer = payload.optJSONObject("peer") ?: return
                peerNames[peer.optString("key")] = peer.optString("name")
                callState.update { st ->
                    st.copy(participants = st.participants.orEmpty().map {
                        // Only renames participants already listed; the name is also kept in
                        // peerNames so createPeer can use it when the peer is added later.
                        if (it.key == peer.optString("key")) it.copy(name = peer.optString("name")) else it
                    })
                }
            }

            "room:peer-left" -> {
                if (payload != null && payload.optString("roomId") == s.callId) removePeer(payload.optString("key"))
            }

            "call:peer-left" -> {
                if (payload == null || payload.optString("callId") != s.callId) return
                val key = payload.optString("key")
                if (peers.containsKey(key)) {
                    removePeer(key)
                } else if (payload.optBoolean("wasHost") && role == "child") {
                    hostPeer?.close()
                    hostPeer = null
                    callState.update { it.copy(remoteStream = null) }
                }
            }

            "call:ended" -> {
                if (payload != null) {
                    val callId = s.callId
                    // Precedence is (callId != null && callId differs) || isIdle(), so with
                    // no current call id the event ends the call whatever id it carries, and it is
                    // always ignored while isIdle() holds.
                    if (callId != null && callId != payload.optString("callId") || s.isIdle()) return
                    endCall(payload.optString("status", "completed"))
                }
            }

            "room:ended" -> {
                if (payload != null && s.isRoom && s.callId == payload.optString("roomId")) {
                    app.getSystemService(NotificationManager::class.java)
                        .cancel(payload.optString("roomId").hashCode())
                    // An unanswered room invitation is dismissed straight back to ONLINE without
                    // passing through ENDED.
                    if (s.status == CallStatus.INCOMING) {
                        stopTones()
                        callState.update { it.copy(status = CallStatus.ONLINE, callId = null, isRoom = false) }
                    } else {
                        endCall(payload.optString("reason", "completed"))
                    }
                }
            }

            "call:taken" -> {
                if (payload != null && s.status == CallStatus.INCOMING && s.callId == payload.optString("callId")) {
                    // Another socket of this account took the call; a taken event naming this
                    // socket is ignored.
                    if (payload.optString("socketId") != socketClient?.socket?.id()) {
                        stopTones()
                        callState.update { it.copy(status = CallStatus.ONLINE, callId = null) }
                    }
                }
            }

            "room:taken" -> {
                if (payload != null && s.status == CallStatus.INCOMING && s.callId == payload.optString("roomId")) {
                    if (payload.optString("socketId") != socketClient?.socket?.id()) {
                        stopTones()
                        callState.update { it.copy(status = CallStatus.ONLINE, callId = null, isRoom = false) }
                    }
                }
            }

            "call:accepted" -> {
                if (payload != null && s.status == CallStatus.RINGING && s.callId == payload.optString("callId")) {
                    stopTones()
                    callState.update { it.copy(status = CallStatus.CONNECTING) }
                    // The parent side initiates: it creates the offer, and a failure to do so ends
                    // the call as negotiation_failed.
                    startHostPeer(role == "parent")
                    if (role == "parent") {
                        val peer = hostPeer
                        if (peer != null) {
                            val result = runCatching { peer.createOffer(false) }
                            if (result.exceptionOrNull() != null) endCall("negotiation_failed")
                        }
                    }
                    startTimeout(30000L, "connect_failed")
                }
            }

            "room:update" -> Unit
            "rtc:signal" -> {
                if (payload == null || payload.optString("callId") != s.callId) return
                val signalData = payload.optJSONObject("data") ?: return
                val peer = hostPeer
                // Signals arriving before the host peer exists are queued; startHostPeer replays
                // them. Errors from handleSignal are swallowed.
                if (peer != null) runCatching { peer.handleSignal(signalData) } else pendingSignals.add(signalData)
            }

            "rtc:mesh", "room:signal" -> {
                val idKey = if (event == "room:signal") "roomId" else "callId"
                // Mesh signals are accepted only for the current call and only while it is
                // ringing, accepting, connecting or connected.
                if (payload == null || payload.optString(idKey) != s.callId ||
                    s.status !in setOf(
                        CallStatus.RINGING, CallStatus.ACCEPTING, CallStatus.CONNECTING, CallStatus.CONNECTED
                    )
                ) return
                val from = payload.optString("from")
                val signalData = payload.optJSONObject("data") ?: return
                val peer = peers[from]
                if (peer != null) {
                    runCatching { peer.handleSignal(signalData) }
                    return
                }
                // An offer from an unknown sender creates a non-initiating peer. Any other signal
                // waits in pendingPeerSignals until such a peer exists.
                if (signalData.optString("type") == "offer") {
                    runCatching { createPeer(from, false).handleSignal(signalData) }
                    return
                }
                pendingPeerSignals.getOrPut(from) { ArrayList() }.add(signalData)
            }

            "presence" -> {
                if (payload != null) {
                    presenceMap.update { it + (payload.getString("deviceId") to payload.optBoolean("online")) }
                }
            }

            "presence:list" -> {
                val list = args as? JSONArray ?: return
                val map = LinkedHashMap<String, Boolean>()
                for (index in 0 until list.length()) {
                    val o = list.getJSONObject(index)
                    map[o.getString("deviceId")] = o.optBoolean("online")
                }
                // A full list replaces the whole presence map, unlike "presence", which merges one
                // entry.
                presenceMap.value = map
            }

            "call:live" -> {
                if (payload != null) {
                    val live = payload.optBoolean("live")
                    val deviceId = payload.optString("deviceId")
                    liveCalls.update { current ->
                        if (live) current + (deviceId to MemberInfo(
                            payload.optString("callId"), deviceId,
                            payload.optString("childName"), toStringList(payload.optJSONArray("adults")),
                            toStringList(payload.optJSONArray("userIds"))
                        )) else if (current[deviceId]?.callId == payload.optString("callId")) current - deviceId
                        else current
                    }
                    if (!live && pendingInvite.value?.callId == payload.optString("callId")) {
                        pendingInvite.value = null
                    }
                    // The invitation notification's Join keeps the device id: join that device's call once it is live.
                    if (live && lastCallId == deviceId) { lastCallId = null; joinLiveCall(this, deviceId, payload.optString("callId")) }
                }
            }

            "media:want", "media:have", "p2p:signal" -> if (payload != null) {
                val sync = attachmentSync
                when (event) {
                    "media:want" -> {
                        val messageId = payload.optString("messageId")
                        val attachmentId = payload.optString("attachmentId")
                        // The request is recorded even if the attachment is not here. "media:have"
                        // is sent only when it is found locally.
                        sync.requestedAttachments[messageId] = attachmentId
                        if (sync.findAttachment(attachmentId) != null) {
                            sync.app.callController.socketClient?.emit(
                                "media:have",
                                JSONObject().put("messageId", messageId)
                                    .put("toSocket", payload.optString("fromSocket"))
                            )
                        }
                    }
                    "media:have" -> {
                        // Completes the waiter for this message with the sender's socket id;
                        // unknown message ids are ignored.
                        sync.haveWaiters[payload.optString("messageId")]?.complete(payload.optString("fromSocket"))
                    }
                    "p2p:signal" -> sync.scope.launch { sync.handleSignal(payload) }
                }
            }

            "device:settings" -> { keepSettings(payload); eventChannel.tryEmit(EventMessage(event, args)) }
            else -> eventChannel.tryEmit(EventMessage(event, args))
        }
    }

    /**
     * Adds the other family's name only for the parent role, when both family fields are set and
     * differ from the own family. For example, "Mum" with familyName "Oak" gives "Mum · Oak".
     */
    fun formatCallerName(name: String, payload: JSONObject): String {
        val familyId = payload.optString("familyId")
        val familyName = payload.optString("familyName")
        val ownFamilyId = appContainer.sessionState.value?.familyId
        return if (role == "parent" && familyId.isNotEmpty() && familyName.isNotEmpty()
            && ownFamilyId != null && familyId != ownFamilyId
        ) "$name · $familyName"
        else name
    }

    /**
     * Resets callState entirely, including the connected flag, after releasing any call.
     */
    fun closeSocket() {
        socketClient?.let { client ->
            client.job?.cancel()
            client.socket?.off()
            client.socket?.disconnect()
            client.socket = null
            client.connected.value = false
        }
        socketClient = null
        releaseCall()
        callState.value = CallState()
    }

    /**
     * Nulling toneGenerator also ends the ringback loop; the repeating vibration is cancelled on the
     * vibrator.
     */
    fun stopTones() {
        ringtone?.stop(); ringtone = null
        ringbackJob?.cancel()
        toneGenerator?.release(); toneGenerator = null
        vibrateJob?.cancel()
        vibrator?.cancel(); vibrator = null
    }

    /**
     * Timers go first so neither can fire endCall during teardown. Peers are closed before the
     * media session they were built with is disposed.
     */
    fun releaseCall() {
        connectTimeoutJob?.cancel()
        disconnectJob?.cancel()
        stopTones()
        hostPeer?.close()
        hostPeer = null
        pendingSignals.clear()
        for (peer in peers.values) peer.close()
        peers.clear()
        pendingPeerSignals.clear()
        peerNames.clear()
        callState.update { it.copy(participants = emptyList()) }
        mediaSession?.let { session ->
            runCatching { session.capturer?.stopCapture() }
            session.capturer?.dispose()
            session.capturer = null
            session.running = false
            session.localStream.dispose()
            session.factoryResources.dispose()
            session.videoSource.dispose()
            session.audioSource.dispose()
            session.trackSource.dispose()
        }
        mediaSession = null
        val audioManager = audioRouter.audioManager
        // Audio is restored only if initAudio enabled routing, so repeated releases do nothing
        // here.
        if (audioRouter.enabled) {
            audioRouter.enabled = false
            runCatching { audioManager.unregisterAudioDeviceCallback(audioRouter.callback) }
            audioRouter.release(false)
            // Android 12+ clears the communication device; older versions reset SCO and
            // speakerphone flags instead.
            if (Build.VERSION.SDK_INT >= 31) audioManager.clearCommunicationDevice()
            else {
                @Suppress("DEPRECATION") audioManager.stopBluetoothSco()
                @Suppress("DEPRECATION") audioManager.isBluetoothScoOn = false
                @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
            }
            audioManager.mode = AudioManager.MODE_NORMAL; audioRouter.current = AudioDevice.SPEAKER
        }
    }

    /**
     * When this equals an incoming call or room id, that call is accepted without ringing, once.
     */
    @Volatile
    @JvmField var lastCallId: String? = null

    @Volatile
    @JvmField var notifiedCallId: String? = null

    // Names MainActivity, CallScreensKt and TaskRunnable use for the members above.
    @JvmField val context = app
    @JvmField val stateFlow = callState
    fun syncState() = acceptCall()
    fun sendSignal(callId: String, deviceId: String) { scope.launch { JoinCall(this@CallController, deviceId, callId)(this) } }
}

// The app's socket.io connection (CallController.connectSocket makes the socket on the real io.socket
// client and calls the members here): the handshake auth payload (role and credential), the connected flag,
// every event handed to CallController.handleSocketEvent on [scope], fire-and-forget emits and requests
// answered by the server's ack.
package unnamed

import android.util.Log
import io.socket.client.Ack
import io.socket.client.Socket
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class SignalChannel(
    val api: AuthClient,
    val role: String,
    val scope: CoroutineScope,
    private val handler: suspend (String, Any?) -> Unit,
) {
    /** The handshake auth payload: role, and the credential as "token" (the parent's access token or the device's credential). */
    val headers = HashMap<String, String>()
    val authPayload get() = headers
    var socket: Socket? = null
    var job: Job? = null
    val connected = MutableStateFlow(false)

    /** The server events CallController.handleSocketEvent takes (what it does not handle goes on to its eventChannel). */
    val events = listOf(
        "call:incoming", "room:ring", "call:invited", "call:peer-joined", "room:peer-joined", "room:peer-left",
        "call:peer-left", "call:ended", "room:ended", "call:taken", "room:taken", "call:accepted", "room:update",
        "rtc:signal", "rtc:mesh", "room:signal", "presence", "presence:list", "call:live", "media:want",
        "media:have", "p2p:signal", "chat:message", "device:settings", "family:update", "tasks:changed", "device:revoked",
    )

    init {
        if (role == "child") api.deviceToken()?.let { headers["token"] = it }
    }

    fun onConnect() {
        connected.value = true
        dispatch(Socket.EVENT_CONNECT, null)
    }

    fun onDisconnect() {
        connected.value = false
        dispatch(Socket.EVENT_DISCONNECT, null)
    }

    /** The handler gets the server's refusal ("UNAUTHENTICATED", "DEVICE_REVOKED" …) or the transport error's message. */
    fun onConnectError(args: Array<out Any?>) {
        connected.value = false
        val error = args.firstOrNull()
        dispatch(Socket.EVENT_CONNECT_ERROR, (error as? JSONObject)?.optString("message") ?: (error as? Throwable)?.message ?: error?.toString())
    }

    fun onEvent(event: String, args: Array<out Any?>) = dispatch(event, args.firstOrNull())

    /** Events are handled one after another on [scope] (the main thread); a malformed one is logged and dropped. */
    private fun dispatch(event: String, arg: Any?) {
        scope.launch {
            try {
                handler(event, arg)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("SignalChannel", "event $event", e)
            }
        }
    }

    fun emit(event: String, payload: JSONObject?) {
        socket?.emit(event, payload)
    }

    fun send(event: String, payload: JSONObject?) = emit(event, payload)

    /** Emits with an ack and returns the server's answer; null without a socket, for a non-object answer, or after 15 s. */
    suspend fun request(event: String, payload: JSONObject?): JSONObject? {
        val sock = socket ?: return null
        return withTimeoutOrNull(15_000) {
            suspendCancellableCoroutine { cont ->
                sock.emit(event, arrayOf<Any?>(payload), Ack { args -> if (cont.isActive) cont.resume(args.firstOrNull() as? JSONObject) })
            }
        }
    }

    /** A parent connects with its access token; without one (offline, signed out) it tries again every 5 s while [sock] is this channel's socket. */
    suspend fun startParent(sock: Socket) {
        while (socket === sock) {
            val token = runCatching { api.getValidAccessToken() }.getOrNull()
            if (token != null && socket === sock) {
                headers["token"] = token
                sock.connect()
                return
            }
            delay(5000)
        }
    }

    /** Keeps a parent's socket credential fresh (GhanGhanTaskCoroutine.renewSocketAuth: every 8 minutes a new access token goes into the auth payload and, when connected, to the server as `auth:renew`). */
    suspend fun watch(sock: Socket) {
        if (role == "parent") GhanGhanTaskCoroutine().renewSocketAuth(scope, this, sock)
    }
}

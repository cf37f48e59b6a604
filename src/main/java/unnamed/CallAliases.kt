// Other names the app's files use for the call controller and its parts: thin aliases handing on to the one
// implementation.
package unnamed

import org.json.JSONArray
import org.json.JSONObject

typealias AttachmentSync = PeerFileTransfer
typealias SocketBridge = CallController

val CallController.signaling get() = this
val CallController.socket get() = socketClient
val CallController.connection get() = callState
val CallController.connectedPeers get() = liveCalls
val CallController.incomingCall get() = pendingInvite
val CallController.dispatchers get() = eventChannel
fun CallController.cancel() = closeSocket()

val PeerFileTransfer.requestedAttachments get() = fileNames
val PeerFileTransfer.haveWaiters get() = pendingFiles
fun PeerFileTransfer.findAttachment(id: String) = cachedFile(id)
suspend fun PeerFileTransfer.handleSignal(payload: JSONObject) {
    handleSignal(payload.optString("messageId"), payload.optString("fromSocket"), payload.optJSONObject("data") ?: return)
}

/** The strings of a JSON array (null gives an empty list). */
fun toStringList(array: JSONArray?): ArrayList<String> {
    val list = ArrayList<String>()
    for (i in 0 until (array?.length() ?: 0)) list.add(array!!.optString(i))
    return list
}

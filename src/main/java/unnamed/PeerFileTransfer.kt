/*
 * Fetches a message's file straight from another peer over a WebRTC data channel, and serves
 * cached files to peers that send an offer for them. The requester asks for the file with
 * "media:want", then waits for a socket id in pendingFiles. It opens an offer with an ordered data
 * channel and gathers the chunks. The holder answers in handleSignal and streams the file once the
 * channel opens. Both sides key connections and early ICE candidates by "messageId|socketId".
 * Fetches of the same file name share one job in inFlight, and finished files land in mediaDir
 * beside a ".mime" text file.
 */
package unnamed

import android.os.SystemClock
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PeerFileTransfer(
    val app: GhanGhanApp,
    val bridge: SocketBridge,
) {
    /**
     * Every cached or received file lives here under the name produced by fileFor. The directory
     * is created when the object is constructed.
     */
    val mediaDir: File = File(app.filesDir, "media").also { it.mkdirs() }
    /**
     * SupervisorJob keeps one failed download or timer from cancelling the other coroutines in
     * this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds open connections keyed by "messageId|socketId". Entries leave through closePeer,
     * either explicitly or from the 90 second timer set in createPeerConnection.
     */
    val peers = ConcurrentHashMap<String, PeerConnection>()
    /**
     * Holds candidates that arrived before the matching connection had a remote description. They
     * are flushed right after the description is applied.
     */
    val pendingCandidates = ConcurrentHashMap<String, MutableList<IceCandidate>>()
    /**
     * Keyed by messageId. requestFile registers a deferred here and removes it after waiting,
     * whatever the outcome.
     */
    val pendingFiles = ConcurrentHashMap<String, CompletableDeferred<String?>>()
    /**
     * The offer branch of handleSignal serves a file only for message ids recorded here.
     */
    val fileNames = ConcurrentHashMap<String, String>()
    /**
     * Keyed by file name, not message id, so two messages carrying the same file share one
     * download.
     */
    val inFlight = ConcurrentHashMap<String, Deferred<File>>()

    suspend fun fetchFile(
        messageId: String,
        meta: FileMeta,
    ): File {
        // The name is recorded before the cache check, so a file already cached can still be
        // served to peers asking about this message.
        fileNames[messageId] = meta.name
        cachedFile(meta.name)?.let { return it }
        // When two callers race, putIfAbsent keeps the first stored job and both callers await
        // that one.
        val job = inFlight[meta.name] ?: scope.async {
            requestFile(messageId, meta)
        }.let { inFlight.putIfAbsent(meta.name, it) ?: it }
        try {
            // A finished job leaves the map, so a copy deleted later is fetched again.
            return job.await().also { inFlight.remove(meta.name, job) }
        } catch (e: Exception) {
            // A failed job is dropped so the next call starts a fresh request instead of
            // rethrowing the old failure.
            inFlight.remove(meta.name)
            throw e
        }
    }

    fun cachedFile(name: String): File? {
        val f = fileFor(name)
        // A zero-length file counts as missing, so an empty write is fetched again.
        return if (f.exists() && f.length() > 0) f else null
    }

    fun fileFor(name: String): File {
        // Every character other than ASCII letters, digits and hyphen is stripped: "a.b/c-1"
        // becomes "abc-1". Because dots never survive, a data file cannot collide with a ".mime"
        // file.
        val safe = Pattern.compile("[^A-Za-z0-9-]").matcher(name).replaceAll("")
        return File(mediaDir, safe)
    }

    fun saveFile(meta: FileMeta, bytes: ByteArray) {
        fileFor(meta.name).writeBytes(bytes)
        // The mime type is stored in a sibling text file named after the sanitized data file, for
        // example "abc-1.mime".
        File(mediaDir, fileFor(meta.name).name + ".mime").writeText(meta.mime)
    }

    fun sendSignal(messageId: String, toSocket: String, data: JSONObject) {
        // Nothing is sent when no signaling socket exists.
        bridge.signaling.socket?.send(
            "p2p:signal", JSONObject()
                .put("messageId", messageId)
                .put("toSocket", toSocket)
                .put("data", data),
        )
    }

    suspend fun fetchRtcConfig(): JSONObject? {
        // Returns null when there is no socket or the reply has no "rtc" object. The result is
        // passed on unchanged to PeerFactoryHolder.rtcConfig.
        val res = bridge.signaling.socket?.request("rtc:config", null)
        return res?.optJSONObject("rtc")
    }

    fun createPeerConnection(
        rtcConfig: JSONObject?, key: String, messageId: String, toSocket: String,
        onChannel: (DataChannel) -> Unit,
    ): PeerConnection {
        // Each local ICE candidate is forwarded to the remote socket as an "ice" signal. Channels
        // opened by the remote side go to onChannel, which only the answering side uses.
        val pc = PeerFactoryHolder.factory.createPeerConnection(
            PeerFactoryHolder.rtcConfig(rtcConfig),
            object : PeerConnection.Observer {
                override fun onIceCandidate(candidate: IceCandidate) {
                    sendSignal(
                        messageId,
                        toSocket,
                        JSONObject().put("type", "ice").put(
                            "candidate",
                            JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
                                .put("sdpMLineIndex", candidate.sdpMLineIndex),
                        ),
                    )
                }

                override fun onDataChannel(channel: DataChannel) {
                    onChannel(channel)
                }

                override fun onSignalingChange(state: PeerConnection.SignalingState?) {}
                override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}
                override fun onIceConnectionReceivingChange(receiving: Boolean) {}
                override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {}
                override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
                override fun onAddStream(stream: MediaStream?) {}
                override fun onRemoveStream(stream: MediaStream?) {}
                override fun onRenegotiationNeeded() {}
                override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {}
            },
        ) ?: error("pc")
        peers[key] = pc
        // The connection is closed after 90 seconds whether or not the transfer has finished.
        scope.launch { delay(90000); closePeer(key) }
        return pc
    }

    fun closePeer(socketId: String) {
        // Errors from close are swallowed, and queued candidates for the key are dropped with the
        // connection.
        peers.remove(socketId)?.runCatching { close() }
        pendingCandidates.remove(socketId)
    }

    suspend fun requestFile(messageId: String, meta: FileMeta): File {
        val ack = CompletableDeferred<String?>()
        pendingFiles[messageId] = ack
        // ok is false when there is no socket, no reply, or no true "ok" field in the reply.
        val ok = bridge.signaling.socket?.request("media:want", JSONObject().put("messageId", messageId))
            ?.let { it.optBoolean("ok") } ?: false
        // A refused request skips the wait. Otherwise up to 6 seconds are allowed for a peer
        // socket id to arrive.
        val fromSocket = if (ok == false) null else withTimeoutOrNull(6000) { ack.await() }
        pendingFiles.remove(messageId)
        if (fromSocket == null) {
            error("OFFLINE")
        }

        val socketId = "$messageId|$fromSocket"
        val received = CompletableDeferred<ByteArray?>()
        val rtcConfig = fetchRtcConfig()
        // The requester creates the channel itself, so the remote-channel callback does nothing.
        val pc = createPeerConnection(rtcConfig, socketId, messageId, fromSocket) {}

        val ch = pc.createDataChannel(
            "file",
            DataChannel.Init().apply {
                // Ordered delivery lets the chunks be appended straight into the buffer.
                ordered = true
            },
        )
        val buf = ByteArrayOutputStream()
        // -1 means no size has been announced yet, so the transfer cannot complete until the text
        // message arrives.
        var expected = -1L
        var overflow = false
        ch.registerObserver(object : DataChannel.Observer {
            override fun onStateChange() {}
            override fun onBufferedAmountChange(previousAmount: Long) {}
            override fun onMessage(buffer: DataChannel.Buffer) {
                val bytes = ByteArray(buffer.data.remaining()).also { buffer.data.get(it) }
                if (!buffer.binary) {
                    // The sender announces the total size as text before the binary chunks.
                    expected = String(bytes).toLongOrNull() ?: -1L
                    return
                }
                if (overflow) return
                // The declared size caps the buffer. With meta.size 100, 90 bytes held and a
                // 16-byte chunk, 106 exceeds 100, so the transfer is marked overflow and completes
                // with null.
                if (buf.size().toLong() + bytes.size > meta.size) {
                    overflow = true
                    received.complete(null)
                    return
                }
                buf.write(bytes)
                // The transfer completes once the buffer reaches the announced size.
                if (expected >= 0 && buf.size().toLong() >= expected) received.complete(buf.toByteArray())
            }
        })
        // The offer is created and set locally before it is sent; ICE candidates gathered from
        // then on go out through the connection observer.
        val sdp = awaitSessionDescription(pc, true)
        pc.applySessionDescription(sdp, true)
        sendSignal(messageId, fromSocket, JSONObject().put("type", "offer").put("sdp", sdp.description))

        val bytes = withTimeoutOrNull(90000) { received.await() }
        // Closing runs in its own coroutine so this function can return or throw at once.
        scope.launch { closePeer(socketId) }
        if (bytes == null) {
            error(if (overflow) "CORRUPT" else "TIMEOUT")
        }
        // The announced size can differ from meta.size: an announced 80 against a declared 100
        // completes at 80 bytes and is rejected here.
        if (bytes.size != meta.size) {
            error("CORRUPT")
        }
        saveFile(meta, bytes)
        return fileFor(meta.name)
    }

    suspend fun handleSignal(messageId: String, fromSocket: String, msg: JSONObject) {
        val socketId = "$messageId|$fromSocket"
        val pc = peers[socketId]
        // optString gives an empty string for a missing type, which matches no branch, so the
        // signal is ignored.
        val type = msg.optString("type") ?: return
        when (type) {
            "answer" -> {
                pc ?: return
                pc.applySessionDescription(SessionDescription(SessionDescription.Type.ANSWER, msg.getString("sdp")), false)
                // Candidates queued before the answer arrived are applied only now that a remote
                // description exists.
                pendingCandidates.remove(socketId)?.forEach { pc.addIceCandidate(it) }
            }

            "ice" -> {
                val c = msg.optJSONObject("candidate") ?: return
                c.optString("candidate").takeIf { it.isNotEmpty() } ?: return
                // A candidate without sdpMid defaults to "0", and one without sdpMLineIndex
                // defaults to 0.
                val candidate = IceCandidate(c.optString("sdpMid", "0"), c.optInt("sdpMLineIndex", 0), c.getString("candidate"))
                if (pc?.remoteDescription != null) pc.addIceCandidate(candidate)
                else pendingCandidates.getOrPut(socketId) { mutableListOf() }.add(candidate)
            }

            "offer" -> {
                val name = fileNames[messageId] ?: return
                // Offers are silently ignored unless this device knows the message's file name and
                // holds a non-empty copy of it.
                val file = cachedFile(name) ?: return
                val rtcConfig = fetchRtcConfig()
                val newPc = createPeerConnection(rtcConfig, socketId, messageId, fromSocket) { channel ->
                    channel.registerObserver(object : DataChannel.Observer {
                        override fun onStateChange() {
                            if (channel.state() != DataChannel.State.OPEN) return
                            val b = file.readBytes()
                            // The size goes first as decimal text in a non-binary message;
                            // requestFile reads it into expected.
                            channel.send(DataChannel.Buffer(ByteBuffer.wrap(b.size.toString().toByteArray()), false))
                            val size = b.size
                            // Chunks are 16 KiB: 40000 bytes go out as 16384, 16384 and 7232.
                            for (i in 0 until size step 16 * 1024) {
                                // Wait while the channel's send buffer is full.
                                while (channel.bufferedAmount() > 8 * 1024 * 1024) SystemClock.sleep(50)
                                val end = minOf(i + 16 * 1024, size)
                                channel.send(DataChannel.Buffer(ByteBuffer.wrap(b, i, end - i), true))
                            }
                        }

                        override fun onBufferedAmountChange(previousAmount: Long) {}
                        override fun onMessage(buffer: DataChannel.Buffer) {}
                    })
                }
                // The offer must be set as the remote description before queued candidates are
                // added and before createAnswer can run.
                newPc.applySessionDescription(SessionDescription(SessionDescription.Type.OFFER, msg.getString("sdp")), false)
                pendingCandidates.remove(socketId)?.forEach { newPc.addIceCandidate(it) }
                val answer = awaitSessionDescription(newPc, false)
                newPc.applySessionDescription(answer, true)
                sendSignal(messageId, fromSocket, JSONObject().put("type", "answer").put("sdp", answer.description))
            }
        }
    }

    /**
     * true creates an offer and false creates an answer. The continuation resumes with the created
     * description; set callbacks are ignored here.
     */
    suspend fun awaitSessionDescription(pc: PeerConnection, localDesc: Boolean): SessionDescription =
        suspendCancellableCoroutine { cont ->
            val observer = object : org.webrtc.SdpObserver {
                override fun onCreateSuccess(sdp: SessionDescription) {
                    if (cont.isActive) cont.resume(sdp)
                }

                override fun onCreateFailure(error: String?) {
                    if (cont.isActive) cont.resumeWithException(IllegalStateException("createSdp: $error"))
                }

                override fun onSetSuccess() {}
                override fun onSetFailure(error: String?) {}
            }
            if (localDesc) pc.createOffer(observer, MediaConstraints())
            else pc.createAnswer(observer, MediaConstraints())
        }

    /**
     * Sets the description as local or remote and suspends until the set succeeds, or throws
     * IllegalStateException carrying the error text.
     */
    suspend fun PeerConnection.applySessionDescription(desc: SessionDescription, local: Boolean) =
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : org.webrtc.SdpObserver {
                override fun onSetSuccess() {
                    if (cont.isActive) cont.resume(Unit)
                }

                override fun onSetFailure(error: String?) {
                    if (cont.isActive) cont.resumeWithException(IllegalStateException("setSdp: $error"))
                }

                override fun onCreateSuccess(sdp: SessionDescription?) {}
                override fun onCreateFailure(error: String?) {}
            }
            if (local) setLocalDescription(observer, desc)
            else setRemoteDescription(observer, desc)
        }
}

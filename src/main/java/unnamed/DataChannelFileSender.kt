/*
 * Loads a whole file and sends it over a WebRTC data channel. The size goes first as a text
 * message, then the bytes follow in binary chunks. Each time the channel's buffer exceeds a
 * threshold, the sender waits 20 ms before sending more. It stops when every byte is sent or the
 * channel leaves the OPEN state.
 */
package unnamed

import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import org.webrtc.DataChannel

class DataChannelFileSender(
    val file: File,
    val peerFileTransfer: PeerFileTransfer,
    val channel: DataChannel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The whole file is held in memory for the rest of the transfer.
        val bytes: ByteArray = file.readBytes()
        var offset: Int = 0

        val header = JSONObject()
            .put("size", bytes.size)
            .put(
                "mime",
                try {
                    // Any failure reading this companion file falls back to
                    // application/octet-stream.
                    File(peerFileTransfer.mediaDir, "${file.name}.mime").readText()
                } catch (e: Throwable) {
                    null
                } ?: "application/octet-stream"
            )
            .toString()

        // The size goes first as plain text, as PeerFileTransfer's serving side sends it and its receiver reads it.
        channel.send(DataChannel.Buffer(ByteBuffer.wrap(bytes.size.toString().toByteArray()), false))

        // An empty file ends here with only the size "0" sent.
        if (offset >= bytes.size || channel.state() != DataChannel.State.OPEN) return

        // SEND LOOP
        while (true) {
            val threshold = 1_000_000L

            // When more than 1,000,000 bytes are queued, this waits and checks again without
            // sending.
            if (channel.bufferedAmount() > threshold) {
                delay(20)
                continue
            } else {
                // A 40,000-byte file goes out as chunks of 16,384, 16,384 and 7,232 bytes.
                val chunkSize = minOf(16_384, bytes.size - offset)
                channel.send(DataChannel.Buffer(ByteBuffer.wrap(bytes, offset, chunkSize), true))
                offset += chunkSize
            }

            // Checking the state after each chunk stops the loop once the channel closes partway
            // through.
            if (offset >= bytes.size || channel.state() != DataChannel.State.OPEN) break
        }
    }
}

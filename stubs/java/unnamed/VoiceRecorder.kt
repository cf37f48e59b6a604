// Stands in for the chat's voice-note recorder (a device: the microphone through MediaRecorder). start() needs
// the RECORD_AUDIO permission, as the real recorder does; stop() gives a plain audio file as long as the
// recording ran (8 kHz 8-bit mono WAV of silence, at least one second); cancel() drops the recording.
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class VoiceRecorder(private val context: Context) {
    private var startedAt = -1L

    fun start(): Boolean {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return false
        startedAt = SystemClock.elapsedRealtime()
        return true
    }

    fun stop(): File? {
        if (startedAt < 0) return null
        val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).coerceIn(1, 60).toInt()
        startedAt = -1L
        val samples = seconds * RATE
        val wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples)
        repeat(samples) { wav.put(0x80.toByte()) }
        return File(context.cacheDir, "voice-${System.currentTimeMillis()}.wav").apply { writeBytes(wav.array()) }
    }

    fun cancel() {
        startedAt = -1L
    }

    private companion object {
        const val RATE = 8000
    }
}

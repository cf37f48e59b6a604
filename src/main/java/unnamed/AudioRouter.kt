// Routes a call's audio: the routes the device has now, the chosen one
// made the communication device, and a re-choice (Bluetooth > wired > speaker) when devices come or go
// while enabled. [onChange] hears every route chosen.
package unnamed

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

class AudioRouter(context: Context, private val onChange: (AudioDevice) -> Unit) {
    val audioManager: AudioManager = context.getSystemService(AudioManager::class.java)!!
    var enabled = false
    var current = AudioDevice.SPEAKER

    val callback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = reroute()
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = reroute()
    }

    private fun outputs(): List<AudioDeviceInfo> = runCatching {
        if (Build.VERSION.SDK_INT >= 31) audioManager.availableCommunicationDevices
        else audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).asList()
    }.getOrNull().orEmpty()

    private fun kind(info: AudioDeviceInfo) = when (info.type) {
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> AudioDevice.BLUETOOTH
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET -> AudioDevice.WIRED
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AudioDevice.SPEAKER
        else -> null
    }

    /** The routes present now; the speaker is always one. */
    fun availableDevices(): Set<AudioDevice> = outputs().mapNotNull(::kind).toSet() + AudioDevice.SPEAKER

    @Suppress("DEPRECATION")
    fun select(device: AudioDevice) {
        current = device
        if (Build.VERSION.SDK_INT >= 31) {
            outputs().firstOrNull { kind(it) == device }?.let { runCatching { audioManager.setCommunicationDevice(it) } }
        } else {
            audioManager.isSpeakerphoneOn = device == AudioDevice.SPEAKER
            if (device == AudioDevice.BLUETOOTH) audioManager.startBluetoothSco() else audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = device == AudioDevice.BLUETOOTH
        }
        onChange(device)
    }

    private fun reroute() {
        if (!enabled) return
        val devices = availableDevices()
        val best = listOf(AudioDevice.BLUETOOTH, AudioDevice.WIRED).firstOrNull { it in devices } ?: AudioDevice.SPEAKER
        if (best != current) select(best)
    }

    /** Routing ends (the caller restores the audio mode); with [notify] the listener hears the speaker again. */
    fun release(notify: Boolean) {
        if (notify) onChange(AudioDevice.SPEAKER)
    }
}

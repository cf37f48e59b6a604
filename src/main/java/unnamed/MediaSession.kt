// A call's local media (also named LocalMedia): microphone and camera
// tracks made by the WebRTC factory, the front camera capturing into them. CallController.initAudio makes
// one, releaseCall disposes it.
package unnamed

import android.content.Context
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class MediaSession(app: Context) {
    val audioSource: AudioSource = PeerFactoryHolder.factory.createAudioSource(MediaConstraints())
    val trackSource: AudioTrack = PeerFactoryHolder.factory.createAudioTrack("gg-audio", audioSource)
    val videoSource: VideoSource = PeerFactoryHolder.factory.createVideoSource(false)
    val localStream: VideoTrack = PeerFactoryHolder.factory.createVideoTrack("gg-video", videoSource)
    val factoryResources: SurfaceTextureHelper = SurfaceTextureHelper.create("gg-capture", PeerFactoryHolder.egl.eglBaseContext)
    var capturer: CameraVideoCapturer? = null
    var running = false

    val audioTrack get() = trackSource
    val videoTrack get() = localStream

    init {
        val cameras = Camera2Enumerator(app)
        val names = cameras.deviceNames
        val name = names.firstOrNull { cameras.isFrontFacing(it) } ?: names.firstOrNull()
        capturer = name?.let { cameras.createCapturer(it, null) }?.apply {
            initialize(factoryResources, app, videoSource.capturerObserver)
            startCapture(640, 480, 30)
        }
        running = capturer != null
    }
}

/** PeerSession names it LocalMedia. */
typealias LocalMedia = MediaSession

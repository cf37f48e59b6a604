// Stand-in for org.webrtc.PeerConnectionFactory (the native WebRTC engine): makes the stand-in
// PeerConnections, sources and tracks.
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        public static Builder builder(Context context) { return new Builder(); }

        public static class Builder {
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }
    }

    public static class Builder {
        public Builder setAudioDeviceModule(JavaAudioDeviceModule module) { return this; }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) { return this; }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) { return this; }

        public PeerConnectionFactory createPeerConnectionFactory() { return new PeerConnectionFactory(); }
    }

    /**
     * Does nothing here, unlike WebRTC, whose initialize loads the native library.
     */
    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() { return new Builder(); }

    /**
     * This stub ignores the configuration, which WebRTC applies to the connection.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(); }

    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }

    public VideoTrack createVideoTrack(String id, VideoSource source) { return new VideoTrack(id); }
}

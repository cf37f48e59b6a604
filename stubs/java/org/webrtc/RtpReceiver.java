// Stand-in for org.webrtc.RtpReceiver: hands over the remote track of a joined peer connection.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) { this.track = track; }

    public MediaStreamTrack track() { return track; }
}

// Stand-in for org.webrtc.VideoFrame: a plain object (no media flows in the stand-in).
package org.webrtc;

public class VideoFrame {
    private final long timestampNs;

    public VideoFrame(long timestampNs) {
        this.timestampNs = timestampNs;
    }

    public long getTimestampNs() { return timestampNs; }
}

// Stand-in for org.webrtc.VideoSink: what a video track hands its frames to (a renderer view).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}

// Stand-in for org.webrtc.VideoSource (the camera source), a plain object: no frames flow.
package org.webrtc;

public class VideoSource extends MediaSource {
    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) { }

            @Override public void onCapturerStopped() { }
        };
    }
}

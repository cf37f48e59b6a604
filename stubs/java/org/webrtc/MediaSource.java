// Stand-in for org.webrtc.MediaSource: the audio or video source of local tracks, a plain object.
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}

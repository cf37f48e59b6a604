// Stand-in for org.webrtc.MediaStream: a plain object naming the remote stream of a track.
package org.webrtc;

public class MediaStream {
    private final String id;

    MediaStream(String id) { this.id = id; }

    public String getId() { return id; }
}

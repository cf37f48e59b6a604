// Stand-in for org.webrtc.VideoTrack: a plain object.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) { super(id, "video"); }
}

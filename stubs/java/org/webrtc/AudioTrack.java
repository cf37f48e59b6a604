// Stand-in for org.webrtc.AudioTrack: a plain object.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, "audio"); }
}

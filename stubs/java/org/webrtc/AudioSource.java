// Stand-in for org.webrtc.AudioSource (the microphone source), a plain object.
package org.webrtc;

public class AudioSource extends MediaSource {
}

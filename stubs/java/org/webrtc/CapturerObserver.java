// Stand-in for org.webrtc.CapturerObserver: told when a camera capturer starts and stops.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}

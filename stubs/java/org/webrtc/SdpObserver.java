// Stand-in for org.webrtc.SdpObserver (WebRTC's native media engine is not served as a jar).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}

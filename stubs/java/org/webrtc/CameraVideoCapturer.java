// Stand-in for org.webrtc.CameraVideoCapturer: opens no camera; it tells its observer that capture
// started and stopped, so the rest of the call runs as on a device.
package org.webrtc;

import android.content.Context;

public class CameraVideoCapturer {
    private CapturerObserver observer;

    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        this.observer = observer;
    }

    public void startCapture(int width, int height, int framerate) {
        if (observer != null) observer.onCapturerStarted(true);
    }

    public void stopCapture() throws InterruptedException {
        if (observer != null) observer.onCapturerStopped();
    }

    public void dispose() {
        observer = null;
    }
}

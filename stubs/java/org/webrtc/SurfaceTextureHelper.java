// Stand-in for org.webrtc.SurfaceTextureHelper (the texture camera frames are captured into), a plain object.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}

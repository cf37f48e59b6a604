// Stand-in for org.webrtc.Camera2Enumerator: lists the device's cameras through CameraManager.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator {
    private final CameraManager manager;

    public Camera2Enumerator(Context context) {
        manager = context.getSystemService(CameraManager.class);
    }

    public String[] getDeviceNames() {
        try {
            return manager.getCameraIdList();
        } catch (Exception e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = manager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both arguments are ignored here, unlike the library, whose capturer opens the named camera.
     */
    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return new CameraVideoCapturer();
    }
}

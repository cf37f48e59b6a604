// Stand-in for org.webrtc.SurfaceViewRenderer: the view a video track is shown in. A plain SurfaceView that
// counts the frames it is handed (none flow in the stand-in) and tells its listener of the first one.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean mirror;
    private boolean ready;
    private int frames;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        ready = true;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        ready = false;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!ready) return;
        if (frames++ == 0 && events != null) events.onFirstFrameRendered();
    }
}

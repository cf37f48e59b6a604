// Stand-in for org.webrtc.EglBase (the GL context video is rendered with), a plain object.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() { };

    public static EglBase create() { return new EglBase(); }

    public Context getEglBaseContext() { return context; }
}

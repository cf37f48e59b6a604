// Stand-in for org.webrtc.DefaultVideoDecoderFactory (video decoders), a plain object.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}

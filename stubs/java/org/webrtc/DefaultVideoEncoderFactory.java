// Stand-in for org.webrtc.DefaultVideoEncoderFactory (hardware/software video codecs), a plain object.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}

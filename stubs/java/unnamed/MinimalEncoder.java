// Stands in for ZXing's MinimalEncoder (package-private there; used only with the QR_COMPACT hint, which the
// app never sets): its text (c), encoders and level (b).
package unnamed;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Version;
import java.nio.charset.Charset;

public final class MinimalEncoder {
    public final int b;
    public final String c;
    public final ECIEncoderSet encoders;
    public final boolean gs1;

    public MinimalEncoder(String text, Charset priorityCharset, boolean gs1, int ecLevel) {
        this.c = text;
        this.b = ecLevel;
        this.gs1 = gs1;
        this.encoders = new ECIEncoderSet(text, priorityCharset, -1);
    }

    /** The largest version of a size group (1 = small 9, 2 = medium 26, 3 = large 40). */
    public static Version getVersion(int group) {
        return Version.getVersionForNumber(group == 1 ? 9 : group == 2 ? 26 : 40);
    }

    /** A minimal encoding for versions of that size: not served by this stand-in (no caller sets QR_COMPACT). */
    public ResultList d(Version version) {
        throw new UnsupportedOperationException("compact QR encoding");
    }
}

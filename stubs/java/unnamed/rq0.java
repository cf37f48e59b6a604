// Stands in for ZXing's MinimalEncoder under its obfuscated name (used only with the QR_COMPACT hint, which the app never sets): its text (c), encoders (d) and level (b).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

public final class rq0 {
    public final int b;
    public final String c;
    public final g90 d;
    public final boolean gs1;

    public rq0(String text, Charset priorityCharset, boolean gs1, int ecLevel) {
        this.c = text;
        this.b = ecLevel;
        this.gs1 = gs1;
        Charset charset = priorityCharset != null ? priorityCharset : StandardCharsets.UTF_8;
        this.d = new g90(new CharsetEncoder[] {charset.newEncoder()});
    }

    /** The largest version of a size group (1 = small 9, 2 = medium 26, 3 = large 40). */
    public static uk2 e(int group) {
        return uk2.a(group == 1 ? 9 : group == 2 ? 26 : 40);
    }

    /** A minimal encoding for versions of that size: not served by this stand-in (no caller sets QR_COMPACT). */
    public ResultList d(uk2 version) {
        throw new UnsupportedOperationException("compact QR encoding");
    }
}

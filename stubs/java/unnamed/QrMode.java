// Stands in for com.google.zxing.qrcode.decoder.Mode (hands on to ZXing's): h = the mode's 4 bits,
// a(version) = its character-count bits.
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class QrMode {
    public static final QrMode NUMERIC = new QrMode(Mode.NUMERIC);
    public static final QrMode ALPHANUMERIC = new QrMode(Mode.ALPHANUMERIC);
    public static final QrMode BYTE = new QrMode(Mode.BYTE);
    public static final QrMode ECI = new QrMode(Mode.ECI);
    public static final QrMode KANJI = new QrMode(Mode.KANJI);
    public final Mode mode;
    public final int h;

    private QrMode(Mode mode) {
        this.mode = mode;
        this.h = mode.getBits();
    }

    public int a(Version version) {
        return mode.getCharacterCountBits(version);
    }
}

// Stands in for com.google.zxing.qrcode.decoder.Mode under its obfuscated name (hands on): h = the mode's 4 bits, a(version) = its character-count bits.
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class l61 {
    public static final l61 NUMERIC = new l61(Mode.NUMERIC);
    public static final l61 ALPHANUMERIC = new l61(Mode.ALPHANUMERIC);
    public static final l61 BYTE = new l61(Mode.BYTE);
    public static final l61 ECI = new l61(Mode.ECI);
    public static final l61 KANJI = new l61(Mode.KANJI);
    public final Mode mode;
    public final int h;

    private l61(Mode mode) {
        this.mode = mode;
        this.h = mode.getBits();
    }

    public int a(uk2 version) {
        return mode.getCharacterCountBits(version.version);
    }
}

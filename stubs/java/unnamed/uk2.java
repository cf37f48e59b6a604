// Stands in for com.google.zxing.qrcode.decoder.Version under its obfuscated name, backed by ZXing's tables: a = number, b = EC blocks for L, M, Q, H, c = total codewords.
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

public final class uk2 {
    private static final uk2[] VERSIONS = new uk2[41];
    public final Version version;
    public final int a;
    public final tk2[] b;
    public final int c;

    private uk2(Version version) {
        this.version = version;
        this.a = version.getVersionNumber();
        this.c = version.getTotalCodewords();
        ErrorCorrectionLevel[] levels = ErrorCorrectionLevel.values();
        this.b = new tk2[levels.length];
        for (ErrorCorrectionLevel level : levels) {
            b[level.ordinal()] = new tk2(version.getECBlocksForLevel(level));
        }
    }

    public static synchronized uk2 a(int number) {
        if (VERSIONS[number] == null) {
            VERSIONS[number] = new uk2(Version.getVersionForNumber(number));
        }
        return VERSIONS[number];
    }

    /** The ZXing level of the encoder's 1-based level (1 = L … 4 = H). */
    public static ErrorCorrectionLevel level(int ecLevel) {
        return ErrorCorrectionLevel.values()[ecLevel - 1];
    }
}

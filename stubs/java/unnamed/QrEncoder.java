// Stands in for the helpers of ZXing's QR Encoder (com.google.zxing.qrcode.encoder.Encoder), which are
// package-private or private there: the alphanumeric code table, the default byte-mode charset, willFit,
// appendBytes (ZXing's own, reached by reflection) and isOnlyDoubleByteKanji.
package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.Encoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class QrEncoder {
    public static final int[] ALPHANUMERIC_TABLE = new int[96];
    public static final Charset DEFAULT_BYTE_MODE_ENCODING = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(ALPHANUMERIC_TABLE, -1);
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < chars.length(); i++) {
            ALPHANUMERIC_TABLE[chars.charAt(i)] = i;
        }
    }

    private QrEncoder() {
    }

    /** The ZXing level of the encoder's 1-based level (1 = L … 4 = H). */
    public static ErrorCorrectionLevel level(int ecLevel) {
        return ErrorCorrectionLevel.values()[ecLevel - 1];
    }

    /** Whether numInputBits fit the data codewords of version at the level. */
    public static boolean willFit(int numInputBits, Version version, int ecLevel) {
        int ecBytes = version.getECBlocksForLevel(level(ecLevel)).getTotalECCodewords();
        return version.getTotalCodewords() - ecBytes >= (numInputBits + 7) / 8;
    }

    public static void appendBytes(String content, Mode mode, QrBitArray bits, Charset encoding)
            throws WriterException {
        try {
            Method append = Encoder.class.getDeclaredMethod("appendBytes", String.class, Mode.class, BitArray.class,
                    Charset.class);
            append.setAccessible(true);
            append.invoke(null, content, mode, bits.bits, encoding);
            bits.sync();
        } catch (InvocationTargetException e) {
            throw new WriterException(String.valueOf(e.getCause().getMessage()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the text is only double-byte Shift_JIS kanji. */
    public static boolean isOnlyDoubleByteKanji(String content) {
        byte[] bytes = content.getBytes(StringUtils.SHIFT_JIS_CHARSET);
        if (bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            int first = bytes[i] & 0xFF;
            if ((first < 0x81 || first > 0x9F) && (first < 0xE0 || first > 0xEB)) {
                return false;
            }
        }
        return true;
    }
}

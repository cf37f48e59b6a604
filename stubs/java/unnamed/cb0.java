// Stands in for ZXing's QR Encoder helpers under their obfuscated name: a = the alphanumeric code table, b = the default byte-mode charset, c = willFit, a(...) = appendBytes (ZXing's), b(text) = isOnlyDoubleByteKanji.
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.Encoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class cb0 {
    public static final int[] a = new int[96];
    public static final Charset b = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(a, -1);
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < chars.length(); i++) {
            a[chars.charAt(i)] = i;
        }
    }

    private cb0() {
    }

    /** Whether numInputBits fit the data codewords of version at the level. */
    public static boolean c(int numInputBits, uk2 version, int ecLevel) {
        int ecBytes = version.version.getECBlocksForLevel(uk2.level(ecLevel)).getTotalECCodewords();
        return version.c - ecBytes >= (numInputBits + 7) / 8;
    }

    public static void a(String content, l61 mode, gi bits, Charset encoding) throws s02 {
        try {
            Method append = Encoder.class.getDeclaredMethod("appendBytes", String.class, Mode.class, BitArray.class,
                    Charset.class);
            append.setAccessible(true);
            append.invoke(null, content, mode.mode, bits.bits, encoding);
            bits.sync();
        } catch (InvocationTargetException e) {
            throw new s02(String.valueOf(e.getCause().getMessage()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the text is only double-byte Shift_JIS kanji. */
    public static boolean b(String content) {
        byte[] bytes = content.getBytes(z62.b);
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

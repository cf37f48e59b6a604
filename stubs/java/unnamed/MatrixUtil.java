// Stands in for ZXing's MatrixUtil (package-private there): buildMatrix hands on to ZXing's, reached by
// reflection.
package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MatrixUtil {
    private MatrixUtil() {
    }

    public static void buildMatrix(QrBitArray bits, int ecLevel, Version version, int maskPattern,
            ByteMatrix matrix) throws WriterException {
        try {
            Method build = Class.forName("com.google.zxing.qrcode.encoder.MatrixUtil").getDeclaredMethod("buildMatrix",
                    BitArray.class, ErrorCorrectionLevel.class, Version.class, int.class, ByteMatrix.class);
            build.setAccessible(true);
            build.invoke(null, bits.bits, QrEncoder.level(ecLevel), version, maskPattern, matrix);
        } catch (InvocationTargetException e) {
            // Any error ZXing's buildMatrix throws becomes a WriterException with its message;
            // called directly, unchecked ones would pass through unchanged.
            throw new WriterException(String.valueOf(e.getCause().getMessage()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

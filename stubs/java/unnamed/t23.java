// Stands in for ZXing's MatrixUtil under its obfuscated name: a = buildMatrix (hands on to ZXing's); the same
// name also calls Kotlin's Result.throwOnFailure as i (ThumbnailLoader).
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class t23 {
    private t23() {
    }

    public static void a(gi bits, int ecLevel, uk2 version, int maskPattern, el matrix) throws s02 {
        try {
            Method build = Class.forName("com.google.zxing.qrcode.encoder.MatrixUtil").getDeclaredMethod("buildMatrix",
                    BitArray.class, ErrorCorrectionLevel.class, Version.class, int.class, ByteMatrix.class);
            build.setAccessible(true);
            build.invoke(null, bits.bits, uk2.level(ecLevel), version.version, maskPattern, matrix.matrix);
        } catch (InvocationTargetException e) {
            throw new s02(String.valueOf(e.getCause().getMessage()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void i(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

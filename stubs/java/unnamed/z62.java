// Stands in for com.google.zxing.common.StringUtils under its obfuscated name: b = the Shift_JIS charset (hands on).
package unnamed;

import java.nio.charset.Charset;

public final class z62 {
    public static final Charset b = com.google.zxing.common.StringUtils.SHIFT_JIS_CHARSET;

    private z62() {
    }
}

// Stands in for okhttp3.internal.Util under the name the app uses: hands on to it.
package unnamed;

import java.io.Closeable;
import okhttp3.internal.Util;

public final class HttpUtil {
    public static final String USER_AGENT = Util.userAgent;

    private HttpUtil() {
    }

    public static int delimiterOffset(String s, char c, int start, int end) {
        return Util.delimiterOffset(s, c, start, end);
    }

    // The defaults form: bit 2 of mask means "from 0", bit 4 "to the end".
    public static int delimiterOffsetFrom(String s, char c, int start, int end, int mask) {
        return Util.delimiterOffset(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? s.length() : end);
    }

    public static int indexOfFirstNonWhitespace(String s, int start, int end) {
        return Util.indexOfFirstNonAsciiWhitespace(s, start, end);
    }

    public static int indexOfLastNonWhitespace(String s, int start, int end) {
        return Util.indexOfLastNonAsciiWhitespace(s, start, end);
    }

    public static void closeQuietly(Closeable c) {
        Util.closeQuietly(c);
    }
}

// Stands in for OkHttp's internal utilities under their obfuscated name: d = closeQuietly.
package unnamed;

import java.io.Closeable;

public final class nj2 {
    private nj2() {
    }

    public static void d(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
            // closing quietly
        }
    }
}

// Stands in for kotlin.io.CloseableKt under its obfuscated name: a(closeable, cause) = closeFinally.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class bu2 {
    private bu2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

// Stands in for OkHttp's HTTP/2 frame reader under its obfuscated name, as ConnectionRunnable's reader loop
// (kind 0) calls it: a(requireSettings, handler) reads one frame into the handler, false at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface xo0 extends Closeable {
    boolean a(boolean requireSettings, Object handler) throws IOException;
}

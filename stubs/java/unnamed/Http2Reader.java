// Stands in for okhttp's Http2Reader as ConnectionRunnable's reader loop (kind 0) calls it:
// a(requireSettings, handler) reads one frame into the handler (nextFrame), false at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface Http2Reader extends Closeable {
    boolean a(boolean requireSettings, Object handler) throws IOException;
}

// Stands in for okhttp's Http2Connection as ConnectionRunnable's reader loop (kind 0) calls it:
// a(connectionCode, streamCode, cause) closes it with those error codes.
package unnamed;

import java.io.IOException;

public interface Http2Connection {
    void a(int connectionCode, int streamCode, IOException cause);
}

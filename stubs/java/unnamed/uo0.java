// Stands in for OkHttp's HTTP/2 connection under its obfuscated name, as ConnectionRunnable's reader loop
// (kind 0) calls it: a(connectionCode, streamCode, cause) closes it with those error codes.
package unnamed;

import java.io.IOException;

public interface uo0 {
    void a(int connectionCode, int streamCode, IOException cause);
}

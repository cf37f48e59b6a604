// Stands in for okhttp3.internal.ws.RealWebSocket.Streams: holds the real one.
package unnamed;

import okhttp3.internal.ws.RealWebSocket;

public final class WebSocketStreams {
    public final RealWebSocket.Streams streams;

    public WebSocketStreams(RealWebSocket.Streams streams) {
        this.streams = streams;
    }
}

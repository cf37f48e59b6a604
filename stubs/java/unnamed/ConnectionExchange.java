// Stands in for okhttp3.internal.connection.Exchange: hands on to it.
package unnamed;

import java.io.IOException;
import okhttp3.internal.connection.Exchange;

public final class ConnectionExchange {
    public final Exchange exchange;

    public ConnectionExchange(Exchange exchange) {
        this.exchange = exchange;
    }

    public WebSocketStreams newWebSocketStreams() throws IOException {
        return new WebSocketStreams(exchange.newWebSocketStreams());
    }

    public IOException bodyComplete(boolean responseDone, boolean requestDone, IOException e) {
        // Always passes -1 as the bytesRead argument of okhttp's Exchange.bodyComplete.
        return exchange.bodyComplete(-1L, responseDone, requestDone, e);
    }
}

// Stands in for okhttp3.internal.ws.RealWebSocket as the upgrade callback uses it: the negotiated
// extensions, the outgoing queue, the listener, and the open/close/fail steps.
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public class WebSocketSession {
    public interface Listener {
        void onOpen(WebSocketSession session, HttpResponse response);

        void onFailure(WebSocketSession session, Exception e, HttpResponse response);
    }

    public final Listener listener;
    public final ArrayDeque<Object> messageQueue = new ArrayDeque<>();
    public DeflateParameters extensions;
    public String name;
    public WebSocketStreams streams;
    public boolean closed, failed;
    public int closeCode;

    public WebSocketSession(Listener listener) {
        this.listener = listener;
    }

    /**
     * Unlike okhttp's RealWebSocket, this checks only the status, Upgrade header and exchange,
     * skipping the Connection and Sec-WebSocket-Accept checks, and throws plain IOException rather
     * than ProtocolException.
     */
    public void checkUpgradeSuccess(HttpResponse response, ConnectionExchange exchange) throws IOException {
        int code = response.response.code();
        if (code != 101) throw new IOException("Expected HTTP 101 response but was '" + code + "'");
        if (!"websocket".equalsIgnoreCase(response.response.header("Upgrade"))) {
            throw new IOException("Expected 'Upgrade' header value 'websocket'");
        }
        if (exchange == null) throw new IOException("Web Socket exchange missing: bad interceptor?");
    }

    public void initReaderAndWriter(String name, WebSocketStreams streams) {
        this.name = name;
        this.streams = streams;
    }

    // Reads until the peer closes the stream (frames are not decoded here).
    public void loopReader() throws IOException {
        okio.BufferedSource source = streams.streams.getSource();
        while (!closed && source.request(1)) source.skip(source.getBuffer().size());
    }

    /**
     * Only records the code; okhttp's close also validates code and reason and sends a close
     * frame.
     */
    public synchronized boolean close(int code, String reason) {
        if (closed) return false;
        closed = true;
        closeCode = code;
        return true;
    }

    public void failWebSocket(Exception e, HttpResponse response) {
        synchronized (this) {
            if (failed) return;
            failed = true;
            closed = true;
        }
        listener.onFailure(this, e, response);
    }
}

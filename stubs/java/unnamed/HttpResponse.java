// Stands in for okhttp3.Response with its exchange and headers as fields: hands on to it.
package unnamed;

import java.io.Closeable;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final ConnectionExchange exchange;
    public final HeaderList headers;

    public HttpResponse(Response response) {
        this.response = response;
        Exchange e = response.exchange();
        this.exchange = e == null ? null : new ConnectionExchange(e);
        this.headers = new HeaderList(response.headers());
    }

    @Override
    public void close() {
        response.close();
    }
}

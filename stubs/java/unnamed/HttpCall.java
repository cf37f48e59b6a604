// Stands in for okhttp3.internal.connection.RealCall under the name the app uses: hands on to it.
package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class HttpCall {
    public final RealCall call;

    public HttpCall(OkHttpClient client, Request request, boolean forWebSocket) {
        call = new RealCall(client, request, forWebSocket);
    }

    public Response execute() throws IOException {
        return call.execute();
    }
}

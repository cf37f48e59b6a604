// Stands in for okhttp3.Request as the web socket code reads it (its url).
package unnamed;

import okhttp3.Request;

public final class RequestSpec {
    public final Object url;

    public RequestSpec(Request request) {
        this.url = new RequestUrl(request.url());
    }
}

// Stands in for okhttp3.HttpUrl (as the cookie store and web socket code name it): hands on to it.
package unnamed;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(HttpUrl url) {
        this.url = url;
    }

    public String redacted() {
        return url.redact();
    }
}

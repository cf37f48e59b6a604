// Stands in for okhttp3.Headers: hands on to it.
package unnamed;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int i) {
        return headers.name(i);
    }

    public String value(int i) {
        return headers.value(i);
    }
}

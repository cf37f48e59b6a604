// Stands in for okhttp3.RequestBody.create(String, MediaType): hands on to it.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}

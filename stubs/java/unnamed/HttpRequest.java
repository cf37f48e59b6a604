// Stands in for okhttp3.Request.Builder under the name the app uses (a kind-tagged copy), with both
// spellings the files call: url/header/buildHeaders and setUrl/setHeader/build.
package unnamed;

import okhttp3.Request;

public final class HttpRequest extends Request.Builder {
    public final byte kind;

    public HttpRequest(byte kind) {
        this.kind = kind;
    }

    public void setUrl(String url) {
        url(url);
    }

    public void setHeader(String name, String value) {
        header(name, value);
    }

    public Request buildHeaders() {
        return build();
    }

    /**
     * The same merged name's frame-clock use (FrameLockElement kind 1): queues a frame awaiter; the returned
     * handle cancels it. The stand-in has no frame source, so the awaiter waits until cancelled.
     */
    public kotlinx.coroutines.CompletableDeferred<Object> enqueue(AwaitRequest request, MainDispatcherHolder onFrame) {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }
}

// Stands in for okhttp3.CookieJar as the app's cookie store sees it: cookies are StoredCookie and
// URLs RequestUrl; the okhttp3.CookieJar methods hand on to them.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import org.json.JSONException;

public interface CookieStorage extends CookieJar {
    List loadForRequest(RequestUrl url) throws JSONException;

    void saveFromResponse(RequestUrl url, List cookies) throws JSONException;

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        try {
            for (Object c : loadForRequest(new RequestUrl(url))) out.add(((StoredCookie) c).toCookie());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<StoredCookie> in = new ArrayList<>();
        for (Cookie c : cookies) in.add(StoredCookie.of(c));
        try {
            saveFromResponse(new RequestUrl(url), in);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

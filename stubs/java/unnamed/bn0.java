// Stands in for okhttp3.Headers under its obfuscated name: hands the alternating names and values on
// to the real okhttp Headers.
package unnamed;

import okhttp3.Headers;

public final class bn0 {
    public final Headers headers;

    public bn0(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}

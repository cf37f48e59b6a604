// Stands in for okhttp3.internal.HostnamesKt (toCanonicalHost): hands on to it.
package unnamed;

import okhttp3.internal.HostnamesKt;

public final class DomainNames {
    private DomainNames() {
    }

    public static String canonicalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}

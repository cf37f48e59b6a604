// The cookie store's "same cookie" test: same name, domain, path and host-only flag (kind 7).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchPredicate implements Function1<Object, Boolean> {
    private final StoredCookie cookie;
    public final byte kind;

    public MatchPredicate(StoredCookie cookie, byte kind) {
        this.cookie = cookie;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object other) {
        StoredCookie o = (StoredCookie) other;
        return o.name.equals(cookie.name) && o.domain.equals(cookie.domain) && o.path.equals(cookie.path)
                && o.hostOnly == cookie.hostOnly;
    }
}

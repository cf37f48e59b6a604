// The cookie store's "expired at this time" test (kind 4).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimePredicate implements Function1<Object, Boolean> {
    private final long now;
    public final byte kind;

    public TimePredicate(long now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object cookie) {
        return ((StoredCookie) cookie).expiresAt <= now;
    }
}

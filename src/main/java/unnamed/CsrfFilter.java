// Picks the CSRF cookies (fc_csrf) out of the cookie store, so they can be dropped after the server
// rejected the token.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CsrfFilter implements Function1<Object, Boolean> {
    @Override
    public Boolean invoke(Object cookie) {
        return "fc_csrf".equals(((StoredCookie) cookie).name);
    }
}

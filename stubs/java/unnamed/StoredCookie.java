// Stands in for okhttp3.Cookie with its nine fields open (the cookie store builds and persists
// them field by field); converts to and from the real Cookie.
package unnamed;

import okhttp3.Cookie;

/**
 * Unlike okhttp3.Cookie, overrides no equals or hashCode, so equal cookies compare by identity,
 * and has no parse.
 */
public final class StoredCookie {
    public final String name, value, domain, path;
    public final long expiresAt;
    public final boolean secure, httpOnly, persistent, hostOnly;

    public StoredCookie(String name, String value, long expiresAt, String domain, String path,
                        boolean secure, boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    public static StoredCookie of(Cookie c) {
        return new StoredCookie(c.name(), c.value(), c.expiresAt(), c.domain(), c.path(), c.secure(),
                c.httpOnly(), c.persistent(), c.hostOnly());
    }

    public Cookie toCookie() {
        Cookie.Builder b = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);
        b = hostOnly ? b.hostOnlyDomain(domain) : b.domain(domain);
        if (secure) b = b.secure();
        if (httpOnly) b = b.httpOnly();
        return b.build();
    }

    public boolean matches(RequestUrl url) {
        return toCookie().matches(url.url);
    }
}

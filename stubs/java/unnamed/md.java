// Stands in for androidx.compose.foundation.layout's Arrangement (spacedBy(space, alignment) when made with
// new md(dp, alignment)) under its obfuscated name; rp2 and Arrangements hold the plain ones.
package unnamed;

public class md {
    public final float space;
    public final boolean center;

    public md(float space, id alignment) {
        this(space, false);
    }

    protected md(float space, boolean center) {
        this.space = space;
        this.center = center;
    }

    static md plain(boolean center) {
        return new md(0, center);
    }
}

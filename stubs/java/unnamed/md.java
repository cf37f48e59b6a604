// Stands in for androidx.compose.foundation.layout's Arrangement (spacedBy(space, alignment) when made with
// new md(dp, alignment)) under its obfuscated name; rp2 and Arrangements hold the plain ones, whose bias
// places the children along the main axis (-1 start, 0 centre, 1 end; NaN leaves them at the start).
package unnamed;

public class md {
    public final float space;
    public final float bias;

    public md(float space, id alignment) {
        this(space, Float.NaN);
    }

    protected md(float space, float bias) {
        this.space = space;
        this.bias = bias;
    }

    public static md plain(float bias) {
        return new md(0, bias);
    }
}

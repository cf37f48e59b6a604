// Stands in for androidx.compose.foundation.layout's Arrangement: spacedBy(space, alignment) when made with
// new SpacedArrangement(dp, alignment); Arrangements holds the plain ones (no space), whose bias places the
// children along the main axis (-1 start, 0 centre, 1 end; NaN leaves them at the start).
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final float bias;

    public SpacedArrangement(float space, AlignmentLambda alignment) {
        this(space, Float.NaN);
    }

    protected SpacedArrangement(float space, float bias) {
        this.space = space;
        this.bias = bias;
    }

    public static SpacedArrangement plain(float bias) {
        return new SpacedArrangement(0, bias);
    }
}

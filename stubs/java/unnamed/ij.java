// Stands in for androidx.compose.foundation.layout's Box under its obfuscated name: c(alignment,
// propagateMinConstraints) is the box measure policy, a(modifier, composer, changed) an empty Box.
package unnamed;

public final class ij {
    private ij() {
    }

    public static LayoutPolicy c(fi alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(LayoutPolicy.BOX, Alignments.gravity(alignment), 0);
    }

    public static void a(q61 modifier, Object composer, int changed) {
        UiNode node = ((ek0) composer).emit(null, modifier);
        node.measurePolicy = c(rc0.h, false);
    }
}

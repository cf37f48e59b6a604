// Stands in for Alignment.Vertical as HomeScreenContent names it (ei).
package unnamed;

public final class VerticalAlign extends ei {
    public VerticalAlign(float bias) {
        super(bias);
    }
}

// Stands in for Alignment.Horizontal as HomeScreenContent names it (di).
package unnamed;

public final class HorizontalAlign extends di {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}

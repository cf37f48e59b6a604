// Stands in for androidx.compose.ui's Alignment.Vertical (BiasAlignment.Vertical): bias -1 top, 0 centre,
// 1 bottom.
package unnamed;

public class VerticalAlign {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }
}

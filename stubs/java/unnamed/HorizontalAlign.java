// Stands in for androidx.compose.ui's Alignment.Horizontal (BiasAlignment.Horizontal), also a text field's
// label alignment: bias -1 start, 0 centre, 1 end.
package unnamed;

public class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }
}

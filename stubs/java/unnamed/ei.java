// Stands in for androidx.compose.ui's BiasAlignment.Vertical under its obfuscated name (bias a: -1 top,
// 0 centre, 1 bottom).
package unnamed;

public class ei {
    public final float a;

    public ei(float bias) {
        this.a = bias;
    }
}

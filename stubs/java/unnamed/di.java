// Stands in for androidx.compose.ui's BiasAlignment.Horizontal under its obfuscated name (bias a: -1 start,
// 0 centre, 1 end).
package unnamed;

public class di {
    public final float a;

    public di(float bias) {
        this.a = bias;
    }
}

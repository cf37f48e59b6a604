// Stands in for androidx.compose.ui's BiasAlignment (two-dimensional) under its obfuscated name.
package unnamed;

public final class fi {
    public final float horizontal;
    public final float vertical;

    public fi(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

// Stands in for two dp constants under their obfuscated name: f = a bar's height, g = its vertical padding.
package unnamed;

public final class ry {
    public static final float f = 4f;
    public static final float g = 8f;

    private ry() {
    }
}

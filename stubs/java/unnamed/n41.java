// Stands in for kotlin.math.roundToInt under its obfuscated name.
package unnamed;

public final class n41 {
    private n41() {
    }

    public static int c(float value) {
        return Math.round(value);
    }
}

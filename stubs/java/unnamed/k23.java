// Stands in for kotlin.ranges' Float.coerceIn under its obfuscated name (k23.b): hands on to the real one.
package unnamed;

public final class k23 {
    private k23() {
    }

    public static float b(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

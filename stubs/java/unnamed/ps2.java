// Stands in for androidx.compose's Modifier.border under its obfuscated name (ps2.b): carried, see Carried.
package unnamed;

public final class ps2 {
    private ps2() {
    }

    public static UiModifier b(q61 modifier, float width, long color, Shape shape) {
        return Carried.carry(modifier, "border", width, color, shape);
    }
}

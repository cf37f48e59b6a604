// Stands in for androidx.compose's Modifier.offset under its obfuscated name (b33.b): carried, see Carried.
package unnamed;

public final class b33 {
    private b33() {
    }

    public static UiModifier b(q61 modifier, float x, float y) {
        return Carried.carry(modifier, "offset", x, y);
    }
}

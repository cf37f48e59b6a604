// Stands in for androidx.compose.ui.draw's Modifier.shadow under its obfuscated name (z33.b): carried.
package unnamed;

public final class z33 {
    private z33() {
    }

    public static UiModifier b(q61 modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        return Carried.carry(modifier, "shadow", elevation, shape);
    }
}

// Stands in for androidx.compose's Modifier.onSizeChanged under its obfuscated name (h33.f): carried, see Carried.
package unnamed;

public final class h33 {
    private h33() {
    }

    public static UiModifier f(q61 modifier, ij0 onSizeChanged) {
        return Carried.carry(modifier, "onSizeChanged", onSizeChanged);
    }
}

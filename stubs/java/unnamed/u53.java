// Stands in for androidx.compose's Modifier.alpha under its obfuscated name (u53.a): carried, see Carried.
package unnamed;

public final class u53 {
    private u53() {
    }

    public static UiModifier a(q61 modifier, float alpha) {
        return Carried.carry(modifier, "alpha", alpha);
    }
}

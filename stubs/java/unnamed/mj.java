// Stands in for androidx.compose's Modifier.align under its obfuscated name (mj.a): carried, see Carried.
package unnamed;

public final class mj {
    private mj() {
    }

    public static UiModifier a(q61 modifier, fi alignment) {
        return Carried.carry(modifier, "align", alignment);
    }
}

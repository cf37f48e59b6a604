// Stands in for androidx.compose.foundation.layout's RowScope (RowScopeInstance) under its obfuscated name:
// the scope a row's or button's content gets (kv1.INSTANCE); a() is Modifier.weight(1f).
package unnamed;

public final class kv1 {
    public static final kv1 INSTANCE = new kv1();

    private kv1() {
    }

    public static UiModifier a() {
        return new zw0(1.0f, true);
    }
}

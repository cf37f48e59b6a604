// Stands in for androidx.compose.ui.semantics.Role under its obfuscated name (a = the role's int value).
package unnamed;

public final class tu1 {
    public final int a;

    public tu1(int a) {
        this.a = a;
    }
}

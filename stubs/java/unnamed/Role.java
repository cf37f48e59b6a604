// Stands in for androidx.compose.ui.semantics.Role (a = the role's int value).
package unnamed;

public final class Role {
    public final int a;

    public Role(int a) {
        this.a = a;
    }
}

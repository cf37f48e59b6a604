// Stands in for androidx.compose.ui.semantics.Role: the role's int value.
package unnamed;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}

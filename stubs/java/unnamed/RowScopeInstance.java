// Stands in for androidx.compose.foundation.layout's RowScopeInstance: the scope a row's or button's content
// gets (INSTANCE); RowWeights.fillWeight is its Modifier.weight(1f).
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}

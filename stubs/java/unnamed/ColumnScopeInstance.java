// Stands in for androidx.compose.foundation.layout's ColumnScopeInstance: the scope a column's or card's
// content gets (INSTANCE).
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}

// Stands in for androidx.compose.foundation.layout.ColumnScope (ColumnScopeInstance) under its obfuscated
// name: the scope a column's or card's content gets (mt.INSTANCE).
package unnamed;

public final class mt {
    public static final mt INSTANCE = new mt();

    private mt() {
    }
}

// Stands in for androidx.compose's column measure policy as HomeScreenContent names it: a LayoutPolicy.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}

// Stands in for androidx.compose's row measure policy as HomeScreenContent names it: a LayoutPolicy.
package unnamed;

public interface RowPolicy extends MeasurePolicy {
}

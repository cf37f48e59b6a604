// Stands in for androidx.compose.ui.layout.MeasurePolicy as CallScreensKt names it: the root of the policy
// types (lt, jv1, u41, ColumnPolicy, RowPolicy, RowMeasurePolicy); a policy makes its node's view.
package unnamed;

public interface MeasurePolicy extends ViewMaker {
}

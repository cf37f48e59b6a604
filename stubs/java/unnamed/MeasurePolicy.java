// Stands in for androidx.compose.ui.layout.MeasurePolicy as CallScreensKt names it: the root of the policy
// types (ColumnPolicy, RowPolicy, RowMeasurePolicy, BoxMeasurePolicy); a policy makes its node's view.
package unnamed;

public interface MeasurePolicy extends ViewMaker {
}

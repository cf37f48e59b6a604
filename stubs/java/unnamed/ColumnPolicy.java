// Stands in for androidx.compose.foundation.layout's ColumnMeasurePolicy: a LayoutPolicy.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}

// Stands in for androidx.compose.foundation.layout's RowMeasurePolicy: a LayoutPolicy.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}

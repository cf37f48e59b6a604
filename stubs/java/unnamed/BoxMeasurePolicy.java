// Stands in for androidx.compose.foundation.layout's BoxMeasurePolicy: a LayoutPolicy.
package unnamed;

public interface BoxMeasurePolicy extends MeasurePolicy {
}

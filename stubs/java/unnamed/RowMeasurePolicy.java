// Stands in for androidx.compose's row measure policy as CallScreensKt names it: a LayoutPolicy.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}

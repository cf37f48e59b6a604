// Stands in for androidx.compose's Column measure policy (ColumnMeasurePolicy) under its obfuscated name: a LayoutPolicy.
package unnamed;

public interface lt extends MeasurePolicy {
}

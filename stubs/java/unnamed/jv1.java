// Stands in for androidx.compose's Row measure policy (RowMeasurePolicy) under its obfuscated name: a LayoutPolicy.
package unnamed;

public interface jv1 extends MeasurePolicy {
}

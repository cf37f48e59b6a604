// Stands in for androidx.compose's Box measure policy under its obfuscated name: a LayoutPolicy.
package unnamed;

public interface u41 extends MeasurePolicy {
}

// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (Density + LayoutDirection): b() density,
// z(dp) dp to px.
package unnamed;

public interface IntrinsicMeasureScope {
    float b();

    WritingDirection getLayoutDirection();

    default float z(float dp) {
        return dp * b();
    }
}

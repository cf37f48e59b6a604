// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (Density + LayoutDirection).
package unnamed;

public interface IntrinsicMeasureScope {
    float getDensity();

    WritingDirection getLayoutDirection();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}

// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (Density + LayoutDirection) under its
// obfuscated name: b() density, z(dp) dp to px.
package unnamed;

public interface w41 {
    float b();

    tv0 getLayoutDirection();

    default float z(float dp) {
        return dp * b();
    }
}

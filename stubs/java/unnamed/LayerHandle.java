// Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer (compile-only).
package unnamed;

public class LayerHandle {
}

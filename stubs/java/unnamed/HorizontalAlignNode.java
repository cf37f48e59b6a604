// Stands in for androidx.compose.foundation.layout's HorizontalAlignNode: the Modifier.Node holding a
// horizontal alignment.
package unnamed;

public final class HorizontalAlignNode extends ModifierNode {
    public HorizontalAlign horizontal;
}

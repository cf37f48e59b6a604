// Stands in for androidx.compose.ui.layout.Placeable: its measured width and height.
package unnamed;

public class MeasuredBox {
    public int width;
    public int height;
}

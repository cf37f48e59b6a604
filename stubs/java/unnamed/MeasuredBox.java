// Stands in for a measured Compose placeable as PlacementLambda reads it: its size.
package unnamed;

public class MeasuredBox {
    public int width;
    public int height;
}

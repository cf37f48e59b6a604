// Stands in for Compose's Placeable.PlacementScope as PlacementLambda names it: place puts a measured box at a
// packed position (compile-only: the stand-in lays views out with Android layouts).
package unnamed;

public class PlacementArea {
    public static void place(PlacementArea scope, MeasuredBox box, long position) {
    }
}

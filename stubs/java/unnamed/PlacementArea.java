// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope: place puts a placeable (MeasuredBox) at a
// packed position or at (x, y); placeRelative mirrors it in RTL (compile-only: the stand-in lays views
// out with Android layouts).
package unnamed;

public class PlacementArea {
    public static void place(PlacementArea scope, MeasuredBox box, long position) {
    }

    public static void place(PlacementArea scope, MeasuredBox placeable, int x, int y) {
    }

    public static void placeRelative(PlacementArea scope, MeasuredBox placeable, int x, int y) {
    }
}

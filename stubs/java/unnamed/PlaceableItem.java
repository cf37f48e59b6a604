// Stands in for androidx.compose.ui.layout.Placeable as the node coordinators are one (compile-only).
package unnamed;

public abstract class PlaceableItem {
}

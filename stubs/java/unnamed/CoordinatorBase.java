// Stands in for Compose UI's LookaheadCapablePlaceable: the placement flag a coordinator passes on.
package unnamed;

public abstract class CoordinatorBase extends PlaceableItem {
    public boolean placementFlag;
}

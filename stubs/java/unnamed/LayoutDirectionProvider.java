// Stands in for what gives a Compose layout its direction (PlacementLambda).
package unnamed;

public interface LayoutDirectionProvider {
    Object getLayoutDirection();
}

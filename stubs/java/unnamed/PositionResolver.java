// Stands in for what resolves the offset of layout coordinates (packed float offset).
package unnamed;

public interface PositionResolver {
    long offsetOf(Coordinates coordinates);
}

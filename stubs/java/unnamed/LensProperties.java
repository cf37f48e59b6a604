// Stands in for the magnifier's semantics keys (MagnifierPositionInRoot).
package unnamed;

public final class LensProperties {
    public static final PropertyKey POSITION_KEY = new PropertyKey() {
    };

    private LensProperties() {
    }
}

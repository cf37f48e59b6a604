// Stands in for Compose UI's calculateAlignmentAndPlaceChildAsNeeded: no alignment line is known.
package unnamed;

public final class AlignmentSupport {
    private AlignmentSupport() {
    }

    public static int calculateAlignment(LayoutCoordinator coordinator, AlignmentKey line) {
        return Integer.MIN_VALUE;
    }
}

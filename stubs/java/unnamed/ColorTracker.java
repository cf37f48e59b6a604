// Stands in for the colour memory of a drawing node: the last colour drawn (Unspecified until one
// is), whether it is tracked, and the states that may override it.
package unnamed;

public final class ColorTracker {
    public final TrackerState state;
    private final boolean tracking;
    public long color = ColorValue.UNSPECIFIED;

    public ColorTracker(TrackerState state, boolean tracking) {
        this.state = state;
        this.tracking = tracking;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean hasColor() {
        return ColorValue.isSet(color);
    }
}

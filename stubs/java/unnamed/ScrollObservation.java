// Stands in for Compose UI's ScrollObservationScope: a node's scroll ranges and their last values.
package unnamed;

public final class ScrollObservation {
    public final int semanticsId;
    public AxisRange horizontalRange;
    public AxisRange verticalRange;
    public Float oldHorizontal;
    public Float oldVertical;

    public ScrollObservation(int semanticsId) {
        this.semanticsId = semanticsId;
    }
}

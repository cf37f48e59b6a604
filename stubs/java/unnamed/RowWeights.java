// Stands in for RowScope.weight(1f) (fill): the view takes all of its LinearLayout parent's free space.
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier fillWeight() {
        return new LayoutWeightElement(1.0f, true);
    }
}

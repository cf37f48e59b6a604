// Stands in for rowMeasurePolicy as CallScreensKt and HomeScreenContent name it (iv1.a).
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy measurePolicy(md arrangement, ei alignment, Object composer, int changed) {
        return iv1.a(arrangement, alignment, composer, changed);
    }
}

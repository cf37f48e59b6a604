// Stands in for columnMeasurePolicy as CallScreensKt, HomeScreenContent and ChatScreens.kt name it (jt.a).
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(md arrangement, di alignment, Object composer, int changed) {
        return jt.a(arrangement, alignment, composer, changed);
    }
}

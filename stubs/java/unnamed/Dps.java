// Stands in for androidx.compose.ui.unit.Dp.equals.
package unnamed;

public final class Dps {
    private Dps() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

// Stands in for androidx.compose.ui.graphics' Paint() factory.
package unnamed;

public final class Paints {
    private Paints() {
    }

    public static PaintWrapper create() {
        return new PaintWrapper();
    }
}

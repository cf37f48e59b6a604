// Stands in for androidx.compose.ui.Alignment's constants (TOP_START ... BOTTOM_END, TOP, CENTER_VERTICALLY,
// START, CENTER_HORIZONTALLY; boxContentAlignment and columnAlignment as HomeScreenContent names TopStart and
// Start), and turns an alignment into Android gravity.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1, -1);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0, -1);
    public static final BiasAlignment TOP_END = new BiasAlignment(1, -1);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1, 0);
    public static final BiasAlignment CENTER = new BiasAlignment(0, 0);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1, 0);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1, 1);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0, 1);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1, 1);
    public static final VerticalAlign TOP = new VerticalAlign(-1);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(0);
    public static final HorizontalAlign START = new HorizontalAlign(-1);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(0);
    public static final BiasAlignment boxContentAlignment = TOP_START;
    public static final HorizontalAlign columnAlignment = START;

    private Alignments() {
    }

    /** Gravity for a horizontal, vertical or two-dimensional alignment (0 for none). */
    public static int gravity(Object alignment) {
        if (alignment instanceof HorizontalAlign) {
            return horizontal(((HorizontalAlign) alignment).bias);
        }
        if (alignment instanceof VerticalAlign) {
            return vertical(((VerticalAlign) alignment).bias);
        }
        if (alignment instanceof BiasAlignment) {
            return horizontal(((BiasAlignment) alignment).horizontal) | vertical(((BiasAlignment) alignment).vertical);
        }
        return 0;
    }

    private static int horizontal(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    private static int vertical(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}

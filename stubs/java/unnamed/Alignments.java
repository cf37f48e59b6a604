// Stands in for Alignment's constants as HomeScreenContent and ChatScreens.kt name them (rc0), and turns an
// alignment into Android gravity.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final HorizontalAlign CENTER_HORIZONTALLY = rc0.u;
    public static final VerticalAlign CENTER_VERTICALLY = rc0.r;
    public static final VerticalAlign TOP = rc0.q;
    public static final fi boxContentAlignment = rc0.h;
    public static final HorizontalAlign columnAlignment = rc0.t;

    private Alignments() {
    }

    /** Gravity for a di, ei or fi alignment (0 for none). */
    public static int gravity(Object alignment) {
        if (alignment instanceof di) {
            return horizontal(((di) alignment).a);
        }
        if (alignment instanceof ei) {
            return vertical(((ei) alignment).a);
        }
        if (alignment instanceof fi) {
            return horizontal(((fi) alignment).horizontal) | vertical(((fi) alignment).vertical);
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

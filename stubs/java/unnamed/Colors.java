// Stands in for androidx.compose.ui.graphics' Color(0xAARRGGBB) factory (fromArgb, as HomeScreenContent and
// BoundsLayoutNode name it): packs a colour as ColorValue reads it.
package unnamed;

public final class Colors {
    public static final long HIGHLIGHT = fromArgb(0xFFFFD54FL);

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

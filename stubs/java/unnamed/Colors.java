// Stands in for Color(0xAARRGGBB) as HomeScreenContent and BoundsLayoutNode name it (k13.c).
package unnamed;

public final class Colors {
    public static final long HIGHLIGHT = k13.c(0xFFFFD54FL);

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return k13.c(argb);
    }
}

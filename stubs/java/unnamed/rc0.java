// Stands in for androidx.compose.ui.Alignment's constants under their obfuscated name, in declaration order:
// h..p TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart, BottomCenter, BottomEnd;
// q, r Top, CenterVertically; t, u Start, CenterHorizontally.
package unnamed;

public final class rc0 {
    /** The key of the coroutine exception handler element (b00) in an xz context. */
    public static final wz w = new wz() {
    };
    public static final fi h = new fi(-1, -1);
    public static final fi i = new fi(0, -1);
    public static final fi j = new fi(1, -1);
    public static final fi k = new fi(-1, 0);
    public static final fi l = new fi(0, 0);
    public static final fi m = new fi(1, 0);
    public static final fi n = new fi(-1, 1);
    public static final fi o = new fi(0, 1);
    public static final fi p = new fi(1, 1);
    public static final VerticalAlign q = new VerticalAlign(-1);
    public static final VerticalAlign r = new VerticalAlign(0);
    public static final HorizontalAlign t = new HorizontalAlign(-1);
    public static final HorizontalAlign u = new HorizontalAlign(0);

    private rc0() {
    }
}

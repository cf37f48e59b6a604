// Stands in for androidx.compose.ui.graphics.Color as CallScreensKt, ChatScreens.kt and PlaybackTimeSampler
// name it: the same packed colour as vs. PLAIN = White, surfaceColor the card surface.
package unnamed;

public final class ColorValue extends vs {
    public static final long PLAIN = vs.c;
    public static final long surfaceColor = vs.c;

    public ColorValue(long packed) {
        super(packed);
    }

    /** The colour's alpha, 0 to 1. */
    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255f;
    }
}

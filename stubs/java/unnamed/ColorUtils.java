// Stands in for Color(0xAARRGGBB) as VerificationCodeSection names it (k13.c).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return k13.c(argb);
    }
}

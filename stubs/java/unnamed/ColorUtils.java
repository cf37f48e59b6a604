// Stands in for Color(0xAARRGGBB) as VerificationCodeSection names it (Colors.fromArgb).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return Colors.fromArgb(argb);
    }
}

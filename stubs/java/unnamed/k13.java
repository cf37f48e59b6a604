// Stands in for androidx.compose.ui.graphics' Color(Long) factory and painterResource under their obfuscated
// name: c(0xAARRGGBB) packs a colour as vs reads it; k(id, composer) names a drawable resource.
package unnamed;

public final class k13 {
    private k13() {
    }

    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static nh1 k(int drawableId, Object composer) {
        return new nh1(drawableId);
    }
}

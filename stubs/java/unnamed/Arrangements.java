// Stands in for Arrangement's constants as CallScreensKt, HomeScreenContent and ChatScreens.kt name them (rp2).
package unnamed;

public final class Arrangements {
    public static final md START = rp2.a;
    public static final md TOP = rp2.c;
    public static final md CENTER = rp2.d;
    public static final md columnArrangement = rp2.c;

    private Arrangements() {
    }
}

// Stands in for androidx.compose.material3.CardDefaults as ChatScreens.kt calls it: colorsFor(container) the
// card colours, styleFor(elevation) the elevation (carried).
package unnamed;

public final class CardStyles {
    private CardStyles() {
    }

    public static ComponentColors colorsFor(long container, Object composer) {
        return new ComponentColors(container);
    }

    public static Object styleFor(int elevation) {
        return elevation;
    }
}

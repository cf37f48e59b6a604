// Stands in for Brush.verticalGradient(colors) as ChatScreens.kt names it.
package unnamed;

import java.util.List;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static LinearGradient verticalGradient(List<?> colors) {
        return new LinearGradient(colors);
    }
}

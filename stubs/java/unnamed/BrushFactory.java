// Stands in for Brush.verticalGradient(colors) as ChatScreens.kt names it.
package unnamed;

import java.util.List;

public final class BrushFactory {
    private BrushFactory() {
    }

    public static qq1 verticalGradient(List<?> colors) {
        return new qq1(colors);
    }
}

// Stands in for androidx.compose.ui.graphics' LinearGradient brush, a vertical one: the colours (ColorValue
// objects) top to bottom.
// BrushFactory.verticalGradient makes one.
package unnamed;

import java.util.List;

public final class LinearGradient {
    public final int[] colors;

    public LinearGradient(List<?> colors) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = ColorValue.argb(((ColorValue) colors.get(i)).packed);
        }
    }
}

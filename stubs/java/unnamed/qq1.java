// Stands in for androidx.compose.ui.graphics' vertical LinearGradient brush under its obfuscated name: the
// colours (vs objects) top to bottom. m61.p, EmptySlot.gradientOf and BrushFactory.verticalGradient make one.
package unnamed;

import java.util.List;

public final class qq1 {
    public final int[] colors;

    public qq1(List<?> colors) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = vs.argb(((vs) colors.get(i)).packed);
        }
    }
}

// Stands in for androidx.core.view.DisplayCutoutCompat under its obfuscated name.
package unnamed;

import android.view.DisplayCutout;

public final class g60 {
    public final DisplayCutout cutout;

    public g60(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}

// Stands in for androidx.core.view.WindowInsetsCompat under its obfuscated name: c(insets, view) wraps the
// platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class zn2 {
    public final WindowInsets insets;

    private zn2(WindowInsets insets) {
        this.insets = insets;
    }

    public static zn2 c(WindowInsets insets, View view) {
        return new zn2(insets);
    }
}

// Stands in for androidx.core.view.WindowInsetsCompat: toWindowInsetsCompat(insets, view) wraps the platform
// insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }
}

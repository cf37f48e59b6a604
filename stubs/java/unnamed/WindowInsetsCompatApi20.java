// Stands in for WindowInsetsCompat.Impl20: c the platform insets; valuesEqual compares two system UI
// visibilities.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public class WindowInsetsCompatApi20 {
    public final WindowInsetsCompat owner;
    public final WindowInsets c;
    public Object rootViewVisibleInsets;
    public Object systemUiVisibility;

    public WindowInsetsCompatApi20(WindowInsetsCompat owner, WindowInsets insets) {
        this.owner = owner;
        this.c = insets;
    }

    public WindowInsetsCompatApi20(WindowInsetsCompat owner, WindowInsetsCompatApi20 other) {
        // Shares other's WindowInsets object; androidx's Impl20 wraps a new WindowInsets copy
        // instead.
        this(owner, other.c);
        rootViewVisibleInsets = other.rootViewVisibleInsets;
        systemUiVisibility = other.systemUiVisibility;
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return owner;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }
}

// Stands in for WindowInsetsCompat.Impl20: c the platform insets, g the root insets, h the stable insets;
// valuesEqual compares two of those.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public class WindowInsetsCompatApi20 {
    public final WindowInsetsCompat owner;
    public final WindowInsets c;
    public Object g;
    public Object h;

    public WindowInsetsCompatApi20(WindowInsetsCompat owner, WindowInsets insets) {
        this.owner = owner;
        this.c = insets;
    }

    public WindowInsetsCompatApi20(WindowInsetsCompat owner, WindowInsetsCompatApi20 other) {
        this(owner, other.c);
        g = other.g;
        h = other.h;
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

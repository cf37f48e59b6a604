// Stands in for WindowInsetsCompat.Impl21 (WindowInsetsCompatApi20 with the consume calls).
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi21 extends WindowInsetsCompatApi20 {
    public WindowInsetsCompatApi21(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    public WindowInsetsCompatApi21(WindowInsetsCompat owner, WindowInsetsCompatApi21 other) {
        super(owner, other);
    }
}

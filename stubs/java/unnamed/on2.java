// Stands in for WindowInsetsCompat.Impl21 under its obfuscated name (nn2 with the consume calls).
package unnamed;

import android.view.WindowInsets;

public class on2 extends nn2 {
    public on2(zn2 owner, WindowInsets insets) {
        super(owner, insets);
    }

    public on2(zn2 owner, on2 other) {
        super(owner, other);
    }
}

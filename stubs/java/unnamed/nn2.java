// Stands in for WindowInsetsCompat.Impl20 under its obfuscated name: c the platform insets, g the root
// insets, h the stable insets; M compares two of those.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public class nn2 {
    public final zn2 owner;
    public final WindowInsets c;
    public Object g;
    public Object h;

    public nn2(zn2 owner, WindowInsets insets) {
        this.owner = owner;
        this.c = insets;
    }

    public nn2(zn2 owner, nn2 other) {
        this(owner, other.c);
        g = other.g;
        h = other.h;
    }

    public static boolean M(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public zn2 a() {
        return owner;
    }

    public g60 h() {
        return null;
    }
}

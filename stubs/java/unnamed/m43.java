// Stands in for androidx.compose.foundation.layout.Spacer under its obfuscated name: an empty View sized by
// its modifier.
package unnamed;

import android.view.View;

public final class m43 {
    private m43() {
    }

    public static void a(Object composer, q61 modifier) {
        ((ek0) composer).emit((context, node) -> new View(context), modifier);
    }
}

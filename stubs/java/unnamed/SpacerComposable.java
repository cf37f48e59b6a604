// Stands in for androidx.compose.foundation.layout.Spacer: an empty View sized by its modifier.
package unnamed;

import android.view.View;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        ((Composer) composer).emit((context, node) -> new View(context), modifier);
    }
}

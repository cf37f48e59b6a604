// Stands in for androidx.compose.ui.Modifier (the empty companion) as ChatScreens.kt names it (n61.a).
package unnamed;

public final class ModifierRoot {
    public static final n61 empty = n61.a;

    private ModifierRoot() {
    }
}

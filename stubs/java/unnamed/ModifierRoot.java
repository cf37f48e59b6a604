// Stands in for androidx.compose.ui.Modifier (the empty companion) as ChatScreens.kt names it.
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier empty = EmptyModifier.INSTANCE;

    private ModifierRoot() {
    }
}

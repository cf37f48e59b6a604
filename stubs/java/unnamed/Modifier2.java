// Stands in for androidx.compose.ui.Modifier's companion as CallScreensKt names it: EMPTY (the empty
// modifier) and FILL_WIDTH (fillMaxWidth).
package unnamed;

public final class Modifier2 {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    public static final FillModifier FILL_WIDTH = SizeModifiers.fillWidth;

    private Modifier2() {
    }
}

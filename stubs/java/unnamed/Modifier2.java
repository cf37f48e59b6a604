// Stands in for androidx.compose.ui.Modifier's companion as CallScreensKt names it: EMPTY (n61.a) and
// FILL_WIDTH (fillMaxWidth, v32.a).
package unnamed;

public final class Modifier2 {
    public static final n61 EMPTY = n61.a;
    public static final ae0 FILL_WIDTH = v32.a;

    private Modifier2() {
    }
}

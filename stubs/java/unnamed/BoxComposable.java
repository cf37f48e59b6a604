// Stands in for androidx.compose.foundation.layout's empty Box(modifier): box(modifier, composer, changed).
package unnamed;

public final class BoxComposable {
    private BoxComposable() {
    }

    public static void box(Modifier modifier, Object composer, int changed) {
        UiNode node = ((Composer) composer).emit(null, modifier);
        node.measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
    }
}

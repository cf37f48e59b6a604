// Stands in for androidx.compose.material3's clickable Surface as ChatScreens.kt calls it: a box in the
// surface colour and shape that calls onClick when clicked while enabled, holding its content.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void clickableSurface(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float elevation, Object border, Object content, Object composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        UiNode surface = c.startNode();
        surface.measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
        Modifier base = Backgrounds.background(modifier != null ? modifier : EmptyModifier.INSTANCE, color, shape);
        surface.modifier = base.then(new ClickElement(onClick, enabled));
        ComposableLambdaImpl.call(content, null, c, 0);
        c.endNode();
    }
}

// Stands in for androidx.compose.ui.res' painterResource: a Painter naming a drawable resource.
package unnamed;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int drawableId, Object composer) {
        return new Painter(drawableId);
    }
}

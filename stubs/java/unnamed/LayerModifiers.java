// Stands in for androidx.compose.ui.graphics' graphicsLayer modifier (PaddingModifiers.scaleGraphics; z13.c
// is the same call): carried with its values, drawing nothing.
package unnamed;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static UiModifier graphicsLayer(q61 modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotationZ, long transformOrigin, Object shape, boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier.then(new ModElement("graphicsLayer", scaleX, scaleY, alpha, translationX, rotationZ));
    }
}

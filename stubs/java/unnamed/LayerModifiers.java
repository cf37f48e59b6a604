// Stands in for androidx.compose.ui.graphics' graphicsLayer modifiers: graphicsLayer(modifier, block) runs the
// layer block on the node's view (a block may set rotation, scale ... on it); graphicsLayer(modifier, scaleX,
// ...) (also PaddingModifiers.scaleGraphics) is carried with its values, drawing nothing.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static UiModifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new ModElement("graphicsLayer", block) {
            @Override
            public void apply(View view) {
                block.invoke(view);
            }
        });
    }

    public static UiModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotationZ, long transformOrigin, Object shape, boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier.then(new ModElement("graphicsLayer", scaleX, scaleY, alpha, translationX, rotationZ));
    }
}

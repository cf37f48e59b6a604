// Stands in for androidx.compose.ui.graphics' graphicsLayer modifiers under their obfuscated name:
// b(modifier, block) runs the layer block on the node's view (a block may set rotation, scale ... on it);
// c(...) = LayerModifiers.graphicsLayer, carried.
package unnamed;

import android.view.View;

public final class z13 {
    private z13() {
    }

    public static UiModifier b(q61 modifier, ij0 block) {
        return modifier.then(new ModElement("graphicsLayer", block) {
            @Override
            public void apply(View view) {
                block.i(view);
            }
        });
    }

    public static UiModifier c(q61 modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotationZ, long transformOrigin, Object shape, boolean clip, long ambientColor, long spotColor,
            int mask) {
        return LayerModifiers.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, rotationZ,
                transformOrigin, shape, clip, ambientColor, spotColor, mask);
    }
}

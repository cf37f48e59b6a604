// Stand-in Compose foundation: size / width / height / widthIn(max) modifiers; NaN leaves a side as it is.
package unnamed;

import android.view.View;

/**
 * A max width reaches only a TextView here, while Compose's widthIn caps any layout.
 */
public final class SizeElement extends ModElement {
    public final float width;
    public final float height;
    public final boolean max;

    public SizeElement(float width, float height, boolean max) {
        super("size", width, height, max);
        this.width = width;
        this.height = height;
        this.max = max;
    }

    @Override
    public void apply(View view) {
        if (max) {
            if (view instanceof android.widget.TextView) {
                ((android.widget.TextView) view).setMaxWidth(px(view, width));
            }
            return;
        }
        size(view, Float.isNaN(width) ? KEEP : px(view, width), Float.isNaN(height) ? KEEP : px(view, height));
    }
}

// Stand-in Compose foundation: Modifier.background(color or vertical gradient, shape), drawn as a
// GradientDrawable behind the view.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class BackgroundElement extends ModElement {
    public final long color;
    public final LinearGradient brush;
    public final Shape shape;

    public BackgroundElement(long color, LinearGradient brush, Shape shape) {
        super("background", color, brush, shape);
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void apply(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (brush != null) {
            drawable.setColors(brush.colors);
        } else {
            drawable.setColor(ColorValue.argb(color));
        }
        if (shape != null) {
            shape.applyTo(drawable, view);
        }
        // Unlike Compose, where stacked backgrounds all draw, each element here replaces the
        // view's background, so the last applied wins.
        view.setBackground(drawable);
    }
}

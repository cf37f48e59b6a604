// Stands in for androidx.compose.ui.graphics.Shape (and foundation's RoundedCornerShape and CircleShape, which
// Shapes makes): a rectangle, a circle, a pill or a rectangle with rounded corners (cornerDp).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Shape {
    public static final float CIRCLE = -1f;
    public static final float PILL = -2f;
    public final float cornerDp;

    public Shape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    /** Gives a background drawable this shape. */
    public void applyTo(GradientDrawable drawable, View view) {
        if (cornerDp == CIRCLE) {
            drawable.setShape(GradientDrawable.OVAL);
        } else if (cornerDp == PILL) {
            drawable.setCornerRadius(10000f);
        } else {
            drawable.setCornerRadius(ModElement.px(view, cornerDp));
        }
    }
}

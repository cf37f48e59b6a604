// Stands in for androidx.compose.foundation's Image and window insets under their obfuscated name (merged):
// field a = the system-bar insets, d(modifier, insets) = windowInsetsPadding (carried), a(painter, ...) =
// Image: an ImageView with a plain placeholder and the content description.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class g53 {
    public static final Object a = new Object();

    private g53() {
    }

    public static UiModifier d(q61 modifier, Object insets) {
        return Carried.carry(modifier, "windowInsetsPadding", insets);
    }

    public static void a(nh1 painter, String contentDescription, q61 modifier, Object alignment, Object contentScale,
            float alpha, Object composer, int changed, int defaults) {
        ((ek0) composer).emit((context, node) -> {
            ImageView view = new ImageView(context);
            view.setImageDrawable(new ColorDrawable(0xFFE0E0E0));
            view.setContentDescription(contentDescription);
            return view;
        }, modifier);
    }
}

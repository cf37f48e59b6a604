// Stands in for androidx.compose.foundation's Image(painter, ...): an ImageView with a plain placeholder and the
// content description.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class Images {
    private Images() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object composer, int changed, int defaults) {
        ((Composer) composer).emit((context, node) -> {
            ImageView view = new ImageView(context);
            view.setImageDrawable(new ColorDrawable(0xFFE0E0E0));
            view.setContentDescription(contentDescription);
            return view;
        }, modifier);
    }
}

// Stands in for androidx.compose.material3.Text (the lowered 19-argument call): a TextView node with the
// text, colour, size in sp, weight (bold from 600), line-through decoration and alignment. gd2.b, TextViews,
// TextComposable are this one.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class Texts {
    /** The text colour when none is given. */
    public static final long DEFAULT_COLOR = k13.c(0xFF1C1B1FL);
    /** LocalContentColor: what a container (a filled button) gives the texts inside it; 0 for none. */
    public static long contentColor;

    public static void text(String text, Modifier modifier, long color, long fontSize, gi0 fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        xd2 s = style instanceof xd2 ? (xd2) style : null;
        long c = vs.isSet(color) ? color : s != null && vs.isSet(s.color) ? s.color
                : vs.isSet(contentColor) ? contentColor : DEFAULT_COLOR;
        float size = h2.value(fontSize != 0 || s == null ? fontSize : s.fontSize);
        gi0 weight = fontWeight != null || s == null ? fontWeight : s.fontWeight;
        ((ek0) composer).emit((context, node) -> {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(vs.argb(c));
            if (!Float.isNaN(size)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            if (weight != null && weight.weight >= 600) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (decoration == db2.d) {
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (align instanceof ha2 && ((ha2) align).value == 3) {
                view.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (maxLines > 0) {
                view.setMaxLines(maxLines);
            }
            return view;
        }, modifier);
    }
}

// Stands in for androidx.compose.material3.Text (the lowered 19-argument call): a TextView node with the
// text, colour, size in sp, weight (bold from 600), line-through decoration and alignment. TextViews and
// TextComposable are this one.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class Texts {
    /** The text colour when none is given. */
    public static final long DEFAULT_COLOR = Colors.fromArgb(0xFF1C1B1FL);
    /** LocalContentColor: what a container (a filled button) gives the texts inside it; 0 for none. */
    public static long contentColor;

    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextStyle s = style instanceof TextStyle ? (TextStyle) style : null;
        long c = ColorValue.isSet(color) ? color : s != null && ColorValue.isSet(s.color) ? s.color
                : ColorValue.isSet(contentColor) ? contentColor : DEFAULT_COLOR;
        float size = TextUnits.value(fontSize != 0 || s == null ? fontSize : s.fontSize);
        TextWeight weight = fontWeight != null || s == null ? fontWeight : s.fontWeight;
        ((Composer) composer).emit((context, node) -> {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(ColorValue.argb(c));
            if (!Float.isNaN(size)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            if (weight != null && weight.weight >= 600) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (decoration == TextDecoration.LINE_THROUGH) {
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (align instanceof TextAlignment && ((TextAlignment) align).value == 3) {
                view.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (maxLines > 0) {
                view.setMaxLines(maxLines);
            }
            return view;
        }, modifier);
    }
}

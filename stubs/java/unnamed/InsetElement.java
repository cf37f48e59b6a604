// Stands in for androidx.compose.foundation.layout's PaddingElement (start, top, end, bottom in dp), as
// PaddingModifiers makes it: added to the view's padding.
package unnamed;

import android.view.View;

public final class InsetElement extends ModElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InsetElement(float start, float top, float end, float bottom) {
        super("padding", start, top, end, bottom);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void apply(View view) {
        view.setPaddingRelative(view.getPaddingStart() + px(view, start), view.getPaddingTop() + px(view, top),
                view.getPaddingEnd() + px(view, end), view.getPaddingBottom() + px(view, bottom));
    }
}

// Stands in for androidx.compose.foundation.layout's PaddingValuesElement (Modifier.padding(PaddingValues)).
package unnamed;

import android.view.View;

public final class InsetValuesElement extends ModElement {
    private final InsetElement inset;

    public InsetValuesElement(InsetValues values) {
        super("paddingValues", values);
        // Left goes to start and right to end.
        inset = new InsetElement(values.left, values.top, values.right, values.bottom);
    }

    @Override
    public void apply(View view) {
        inset.apply(view);
    }
}

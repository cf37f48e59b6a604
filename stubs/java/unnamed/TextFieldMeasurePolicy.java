// Stands in for a text field's layout parameters (material3's TextFieldMeasurePolicy), the label inset in dp;
// verticalPosition(...) the y of a placeable centred in the free height (or at the top padding when the field is
// not single line).
package unnamed;

public class TextFieldMeasurePolicy {
    public boolean singleLine;
    public HorizontalAlign labelAlignment;
    public TextFieldPadding paddingValues;
    public float labelInset;

    public static int verticalPosition(int defaults, TextFieldMeasurePolicy params, int height, int topPadding,
            MeasuredBox label, MeasuredBox placeable) {
        return params.singleLine ? Math.round((height - placeable.height) / 2f) : topPadding;
    }
}

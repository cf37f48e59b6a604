// Stands in for a text field's layout parameters (material3's TextFieldMeasurePolicy): b single line, c label
// alignment, e content padding, f label inset (dp); verticalPosition(...) the y of a placeable centred in the
// free height (or at the top padding when the field is not single line).
package unnamed;

public class TextFieldMeasurePolicy {
    public boolean b;
    public HorizontalAlign c;
    public TextFieldPadding e;
    public float f;

    public static int verticalPosition(int defaults, TextFieldMeasurePolicy params, int height, int topPadding,
            MeasuredBox label, MeasuredBox placeable) {
        return params.b ? Math.round((height - placeable.height) / 2f) : topPadding;
    }
}

// Stands in for a text field's layout parameters under its obfuscated name: b single line, c label alignment,
// e content padding, f label inset (dp); j(...) the y of a placeable centred in the free height (or at the top
// padding when the field is not single line).
package unnamed;

public class ig1 {
    public boolean b;
    public HorizontalAlign c;
    public lh1 e;
    public float f;

    public static int j(int defaults, ig1 params, int height, int topPadding, MeasuredBox label, MeasuredBox placeable) {
        return params.b ? Math.round((height - placeable.height) / 2f) : topPadding;
    }
}

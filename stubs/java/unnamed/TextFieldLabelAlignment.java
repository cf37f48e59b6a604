// Stands in for the check a text field's layout makes on its label alignment (nothing to check in the
// stand-in).
package unnamed;

public final class TextFieldLabelAlignment {
    private TextFieldLabelAlignment() {
    }

    public static void check(HorizontalAlign alignment) {
    }
}

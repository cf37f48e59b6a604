// Stands in for Compose's TextFieldValue as TaskRunnable compares it: selection and composition ranges.
package unnamed;

public final class TextValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public TextValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

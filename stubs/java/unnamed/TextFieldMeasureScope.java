// Stands in for a text field's measure scope: the floating label's placeable, when there is one.
package unnamed;

public class TextFieldMeasureScope {
    public Object labelPlaceable;
}

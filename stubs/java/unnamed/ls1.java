// Stands in for a text field's measure scope under its obfuscated name: g holds the floating label's
// placeable, when there is one.
package unnamed;

public class ls1 {
    public Object g;
}

// Stands in for a text field's label alignment (Alignment.Horizontal) under its obfuscated name.
package unnamed;

public class wb2 {
}

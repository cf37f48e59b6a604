// Stands in for androidx.compose.ui.layout.Placeable under its obfuscated name: g width, h height.
package unnamed;

public class ll1 {
    public int g;
    public int h;
}

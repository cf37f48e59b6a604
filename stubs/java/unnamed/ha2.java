// Stands in for androidx.compose.ui.text.style.TextAlign under its obfuscated name: 1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

public class ha2 {
    public final int value;

    public ha2(int value) {
        this.value = value;
    }
}

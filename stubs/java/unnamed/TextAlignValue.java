// Stands in for TextAlign as ChatScreens.kt names it (ha2).
package unnamed;

public final class TextAlignValue extends ha2 {
    public TextAlignValue(int value) {
        super(value);
    }
}

// Stands in for TextAlign as ChatScreens.kt names it (TextAlignment).
package unnamed;

public final class TextAlignValue extends TextAlignment {
    public TextAlignValue(int value) {
        super(value);
    }
}

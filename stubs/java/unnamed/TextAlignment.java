// Stands in for TextAlign as HomeScreenContent names it (ha2).
package unnamed;

public final class TextAlignment extends ha2 {
    public TextAlignment(int value) {
        super(value);
    }
}

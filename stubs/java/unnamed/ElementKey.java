// Stands in for Alignment's constants as CallScreensKt names them (Alignments.START, CENTER_VERTICALLY).
package unnamed;

public final class ElementKey {
    public static final HorizontalAlign START = Alignments.START;
    public static final VerticalAlign CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;

    private ElementKey() {
    }
}

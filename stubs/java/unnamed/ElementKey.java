// Stands in for Alignment's constants as CallScreensKt names them (rc0).
package unnamed;

public final class ElementKey {
    public static final HorizontalAlign START = rc0.t;
    public static final VerticalAlign CENTER_VERTICALLY = rc0.r;

    private ElementKey() {
    }
}

// Stands in for androidx.compose.material3.ButtonDefaults as CallScreensKt names it: colors(container,
// content, ...) and the content padding.
package unnamed;

public final class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = new PaddingValues(24, 8, 24, 8);

    private ButtonDefaults() {
    }

    /** A button's container and content colours. */
    public static final class Colors {
        public final long container;
        public final long content;

        Colors(long container, long content) {
            this.container = container;
            this.content = content;
        }
    }

    public static Colors colors(long container, long content, long disabledContainer, Object composer, int changed) {
        return new Colors(container, content);
    }
}

// Stands in for androidx.compose.foundation.layout.PaddingValues as CallScreensKt names it (InsetValues).
package unnamed;

public final class PaddingValues extends InsetValues {
    public PaddingValues(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}

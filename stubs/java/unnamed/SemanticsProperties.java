// Stands in for androidx.compose.ui.semantics.SemanticsProperties' keys the scroll search reads.
package unnamed;

public final class SemanticsProperties {
    public static final PropertyKey disabled = new PropertyKey() {
    };
    public static final PropertyKey verticalScrollAxisRange = new PropertyKey() {
    };

    private SemanticsProperties() {
    }
}

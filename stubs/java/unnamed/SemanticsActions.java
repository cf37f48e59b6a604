// Stands in for androidx.compose.ui.semantics.SemanticsActions' keys the scroll search reads.
package unnamed;

public final class SemanticsActions {
    public static final PropertyKey scrollByOffset = new PropertyKey() {
    };

    private SemanticsActions() {
    }
}

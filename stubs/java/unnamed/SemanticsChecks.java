// Stands in for Compose UI's SemanticsNode.isHidden check.
package unnamed;

public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    public static boolean isHidden(SemanticsNode node) {
        return node.hidden;
    }
}

// Stands in for spacedBy's alignment lambda as HomeScreenContent names it (id).
package unnamed;

public final class AlignmentLambda extends id {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}

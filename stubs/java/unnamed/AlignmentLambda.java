// Stands in for the alignment lambda of Arrangement.spacedBy (kind 0 horizontal, 1 vertical).
package unnamed;

public class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}

// Stands in for spacedBy's alignment lambda as CallScreensKt names it (AlignmentLambda).
package unnamed;

public final class AlignmentFunction extends AlignmentLambda {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}

// Stands in for spacedBy's alignment lambda as CallScreensKt names it (id).
package unnamed;

public final class AlignmentFunction extends id {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}

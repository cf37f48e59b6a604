// Stands in for the Compose runtime's error-context lambda wrapping an operation (compile-only).
package unnamed;

public final class OperationLambda {
    public final ErrorContext context;
    public final SlotWriter slots;
    public final byte kind;

    public OperationLambda(ErrorContext context, SlotWriter slots, byte kind) {
        this.context = context;
        this.slots = slots;
        this.kind = kind;
    }
}

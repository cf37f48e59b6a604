// Stands in for the Compose runtime's change-list Operation (int/object argument counts) (compile-only: the
// stand-in composer keeps no change list).
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    protected ChangeOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArguments arguments, NodeApplier applier, SlotWriter slots,
            RememberTracker rememberTracker, ErrorContext errorContext);
}

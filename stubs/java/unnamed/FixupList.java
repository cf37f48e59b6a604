// Stands in for the Compose runtime's FixupList (compile-only): pending and realized operations.
package unnamed;

import java.util.List;

public final class FixupList {
    public final List<Object> pendingOperations = new java.util.ArrayList<>();
    public final Operations operations = new Operations();

    /** Stands in for the runtime's Operations stack (compile-only). */
    public static final class Operations {
        public void executeAndFlush(NodeApplier applier, SlotWriter slots, RememberTracker rememberTracker,
                OperationLambda errorContext) {
        }
    }
}

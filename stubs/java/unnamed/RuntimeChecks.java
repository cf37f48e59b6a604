// Stands in for the Compose runtime's composeRuntimeError.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}

// Kotlin's precondition failures (require/check/error) under the name the files call: each throws.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static IllegalArgumentException illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static IllegalStateException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static IllegalStateException stateError(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}

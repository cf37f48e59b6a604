// Stands in for the Kotlin check(...) failure helper under its obfuscated name: hands on to
// Errors.illegalState, which throws IllegalStateException with the message.
package unnamed;

public final class ar0 {
    private ar0() {
    }

    public static void b(String message) {
        Errors.illegalState(message);
    }
}

// Stands in for the Kotlin check(...) failure helper under its obfuscated name: hands on to
// Errors.illegalState, which throws IllegalStateException with the message.
package unnamed;

public final class kb2 {
    private kb2() {
    }

    public static void c(String message) {
        Errors.illegalState(message);
    }
}

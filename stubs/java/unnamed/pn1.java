// Stands in for the Kotlin check(...) failure helper under its obfuscated name: hands on to
// Errors.illegalState, which throws IllegalStateException with the message.
package unnamed;

public final class pn1 {
    private pn1() {
    }

    public static void b(String message) {
        Errors.illegalState(message);
    }
}

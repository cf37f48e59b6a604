// Stands in for the Kotlin require(...) failure helper under its obfuscated name: hands on to
// Errors.illegalArgument, which throws IllegalArgumentException with the message.
package unnamed;

public final class zq0 {
    private zq0() {
    }

    public static void a(String message) {
        Errors.illegalArgument(message);
    }
}

// Stands in for the null-check failure helper under its obfuscated name: throws
// NullPointerException with the message.
package unnamed;

public final class je0 {
    private je0() {
    }

    public static void r(String message) {
        throw new NullPointerException(message);
    }
}

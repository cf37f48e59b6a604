// Stands in for the alignment lambda of Arrangement.spacedBy under its obfuscated name (kind 0 horizontal,
// 1 vertical); the same merged class's static l(message) throws IllegalArgumentException (Kotlin's require).
package unnamed;

public class id {
    public final byte kind;

    public id(byte kind) {
        this.kind = kind;
    }

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stands in for the shared end-of-chain marker of the persistent hash set under its obfuscated name.
package unnamed;

public final class a83 {
    public static final Object l = new Object();

    private a83() {
    }
}

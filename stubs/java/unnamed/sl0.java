// Stands in for Play services' client version constant under its obfuscated name (sl0.c).
package unnamed;

public final class sl0 {
    public static final int c = 221500000;

    private sl0() {
    }
}

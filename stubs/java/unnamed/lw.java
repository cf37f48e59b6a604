// Stands in for Composer.Companion.Empty under its obfuscated name (lw.a).
package unnamed;

public final class lw {
    public static final m61 a = ek0.EMPTY;

    private lw() {
    }
}

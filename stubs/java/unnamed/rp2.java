// Stands in for androidx.compose.foundation.layout.Arrangement's constants under their obfuscated name:
// a = Start, c = Top, d = Center.
package unnamed;

public final class rp2 {
    public static final md a = md.plain(Float.NaN);
    public static final md c = md.plain(Float.NaN);
    public static final md d = md.plain(0f);

    private rp2() {
    }
}

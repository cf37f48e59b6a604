// Stands in for EmojiCompat's per-match scan state under its obfuscated name: its flag bits (c).
package unnamed;

public final class rh2 {
    public int c;
}

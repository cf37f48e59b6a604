// Stands in for EmojiCompat's TypefaceEmojiRasterizer (the metadata of a matched emoji): its cache flag bits (c):
// bits 0-1 whether the glyph exists, bit 2 the exclusion.
package unnamed;

public final class TypefaceEmojiRasterizer {
    public int c;
}

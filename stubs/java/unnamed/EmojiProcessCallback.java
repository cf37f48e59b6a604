// Stands in for EmojiCompat's EmojiProcessor.EmojiProcessCallback: handleEmoji handles one emoji match in a text
// span (false stops the scan); a gives the result (getResult).
package unnamed;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer state);

    Object a();
}

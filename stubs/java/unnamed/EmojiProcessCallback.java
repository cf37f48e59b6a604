// Stands in for EmojiCompat's EmojiProcessor.EmojiProcessCallback: f handles one emoji match in a text span
// (handleEmoji; false stops the scan); a gives the result (getResult).
package unnamed;

public interface EmojiProcessCallback {
    boolean f(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer state);

    Object a();
}

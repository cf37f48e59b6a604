// Stands in for EmojiCompat's process callback under its obfuscated name: f handles one match in a
// text span (false stops the scan); a gives the result.
package unnamed;

public interface la0 {
    boolean f(CharSequence charSequence, int start, int end, rh2 state);

    Object a();
}

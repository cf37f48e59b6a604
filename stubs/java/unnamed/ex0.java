// Stands in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name: the scope a lazy
// list item (and some content lambdas) get; it carries nothing in the stand-in.
package unnamed;

public class ex0 {
    public static final ex0 INSTANCE = new ex0();
}

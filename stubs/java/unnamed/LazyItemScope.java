// Stands in for androidx.compose.foundation.lazy.LazyItemScope: the scope a lazy list item (and some content
// lambdas) get; it carries nothing in the stand-in.
package unnamed;

public class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}

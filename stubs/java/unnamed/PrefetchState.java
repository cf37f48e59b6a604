// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (compile-only).
package unnamed;

public class PrefetchState {
}

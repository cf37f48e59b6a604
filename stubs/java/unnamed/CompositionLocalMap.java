// Stands in for androidx.compose.runtime.CompositionLocalMap as CallScreensKt names it in package unnamed.
package unnamed;

public interface CompositionLocalMap extends mk1 {
}

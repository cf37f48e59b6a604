// Stands in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name.
package unnamed;

public interface mk1 {
    /** The value provided for a composition local key, or null. */
    Object read(Object local);
}

// Stands in for androidx.compose.runtime.CompositionLocalMap: the composition locals in force.
package unnamed;

public interface CompositionLocalMap {
    /** The value provided for a composition local key, or null. */
    Object read(Object local);
}

// Stands in for the value a ValueProvider provides.
package unnamed;

public interface ProvidedValue {
}

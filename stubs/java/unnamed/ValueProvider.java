// Stands in for the provider base class SourceProvider extends.
package unnamed;

public abstract class ValueProvider {
    public abstract ProvidedValue provide();
}

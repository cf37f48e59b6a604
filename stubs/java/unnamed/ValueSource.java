// Stands in for the source a SourceProvider reads its value from on each call.
package unnamed;

public interface ValueSource {
    ProvidedValue current();
}

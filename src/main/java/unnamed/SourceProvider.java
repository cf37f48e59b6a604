/*
 * ValueProvider that returns whatever its ValueSource holds at the moment of each provide call.
 */
package unnamed;

public final class SourceProvider extends ValueProvider {
   public final ValueSource source;

   public SourceProvider(ValueSource source) {
      this.source = source;
   }

   @Override
   public final ProvidedValue provide() {
      return this.source.current();
   }
}

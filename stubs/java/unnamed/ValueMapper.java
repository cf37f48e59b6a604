// Stands in for a value-mapping function; resolve maps a value within an effect scope.
package unnamed;

public interface ValueMapper {
    Object map(Object value);

    Object resolve(EffectScope scope, Object value);
}

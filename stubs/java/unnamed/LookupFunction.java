// Stands in for Compose runtime's Saver as ConverterTables calls it: apply(scope, value) saves the
// value (null when it cannot be saved).
package unnamed;

public interface LookupFunction {
    Object apply(LookupKey key, Object value);
}

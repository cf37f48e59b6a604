// Stands in for firebase-encoders' ObjectEncoder: writes a value's fields into an encoder context.
package unnamed;

public interface ValueEncoder {
    void encode(Object message, Object context);
}

// Stands in for firebase-encoders' ObjectEncoder as the descriptor holders implement it.
package unnamed;

public interface ValueHandler {
    void handle(Object value, Object context);
}

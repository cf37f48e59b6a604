// Stands in for firebase-messaging's MessagingClientEventEncoder: the object encoder SerializersRegistry
// registers for MessagingClientEvent.
package unnamed;

public final class MessagingClientEventEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
}

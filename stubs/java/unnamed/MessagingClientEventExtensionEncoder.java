// Stands in for firebase-messaging's MessagingClientEventExtensionEncoder: the object encoder
// SerializersRegistry registers for MessagingClientEventExtension.
package unnamed;

public final class MessagingClientEventExtensionEncoder {
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
}

/*
 * Singleton encoder that registers a field descriptor named messagingClientEventExtension when the
 * class loads, and rejects every value passed to encode by throwing.
 */
package unnamed;

public final class MessagingEventExtension implements ValueEncoder {
   public static final MessagingEventExtension INSTANCE = new MessagingEventExtension();

   static {
      FieldDescriptors.of("messagingClientEventExtension");
   }

   @Override
   public final void encode(Object message, Object context) {
      throw RuntimeHelpers.unsupportedValue(message);
   }
}

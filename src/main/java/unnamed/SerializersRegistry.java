/*
 * Builds, once at class load, the single ProtobufEncoder. It maps three classes, including
 * SerializersRegistry itself, to their encoder instances.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializersRegistry {
  public static final ProtobufEncoder serializers;

  static {
    final HashMap hashMap = new HashMap<>();
    final HashMap hashMap2 = new HashMap<>();
    hashMap.put(SerializersRegistry.class, ProtoEncoderDoNotUseEncoder.INSTANCE);
    // Each remove keeps a class out of the second map; that map starts empty and stays empty.
    hashMap2.remove(SerializersRegistry.class);
    hashMap.put(MessagingClientEventExtension.class, MessagingClientEventExtensionEncoder.INSTANCE);
    hashMap2.remove(MessagingClientEventExtension.class);
    hashMap.put(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
    hashMap2.remove(MessagingClientEvent.class);
    // Both maps are copied before ProtobufEncoder receives them.
    serializers = new ProtobufEncoder(new HashMap(hashMap), new HashMap(hashMap2));
  }
}

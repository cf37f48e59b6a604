package unnamed;

import java.util.HashMap;

public abstract class SerializersRegistry {
  public static final xp1 serializers;

  static {
    final HashMap hashMap = new HashMap<>();
    final HashMap hashMap2 = new HashMap<>();
    hashMap.put(SerializersRegistry.class, ye.a);
    // Each key put into the first map is removed from the second, so no class appears in both.
    hashMap2.remove(SerializersRegistry.class);
    hashMap.put(v51.class, xe.a);
    hashMap2.remove(v51.class);
    hashMap.put(u51.class, we.a);
    hashMap2.remove(u51.class);
    // Both maps are copied before xp1 receives them.
    serializers = new xp1(new HashMap(hashMap), new HashMap(hashMap2));
  }
}

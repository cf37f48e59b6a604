// androidx.collection.ArrayMap of strings, under the name PushService collects a push's data keys in.
package unnamed;

public final class ArrayMap extends androidx.collection.ArrayMap<String, String> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}

// Stands in for firebase-encoders' FieldDescriptor builder: a descriptor is a map of annotation
// type to annotation; tagged(d, n) gives the @Protobuf(tag = n) property of the next level.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EncodingSupport {
    private EncodingSupport() {
    }

    public static Map describe(Class type, Object property) {
        Map properties = new LinkedHashMap();
        properties.put(type, property);
        return properties;
    }

    public static FieldTagValue tagged(Map descriptor, int tag) {
        return new FieldTagValue(tag);
    }

    public static Map build(Map descriptor) {
        return Collections.unmodifiableMap(descriptor);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Encoding is not supported for " + value);
    }
}

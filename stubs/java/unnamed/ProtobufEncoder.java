// Stands in for firebase-encoders' ProtobufEncoder: the encoder built from its object-encoder and
// value-encoder maps (class -> encoder).
package unnamed;

import java.util.Map;

public final class ProtobufEncoder {
    public final Map objectEncoders;
    public final Map valueEncoders;

    public ProtobufEncoder(Map objectEncoders, Map valueEncoders) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}

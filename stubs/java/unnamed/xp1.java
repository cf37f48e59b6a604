// Stands in for the firebase-encoders ProtobufEncoder under its obfuscated name: the encoder built
// from its object-encoder and value-encoder maps (class -> encoder).
package unnamed;

import java.util.Map;

public final class xp1 {
    public final Map objectEncoders;
    public final Map valueEncoders;

    public xp1(Map objectEncoders, Map valueEncoders) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}

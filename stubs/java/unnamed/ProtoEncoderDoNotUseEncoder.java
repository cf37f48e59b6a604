// Stands in for firebase-messaging's ProtoEncoderDoNotUseEncoder: the object encoder SerializersRegistry
// registers for itself.
package unnamed;

public final class ProtoEncoderDoNotUseEncoder {
    public static final ProtoEncoderDoNotUseEncoder INSTANCE = new ProtoEncoderDoNotUseEncoder();
}

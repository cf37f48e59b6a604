/*
 * Shared handler that rejects any value through EncodingSupport.unsupported; loading the class
 * builds a one-level FieldTag description from FieldTagValue(1).
 */
package unnamed;

public final class ArgCheckHolderD implements ValueHandler {
    public static final ArgCheckHolderD INSTANCE = new ArgCheckHolderD();

    static {
        EncodingSupport.build(EncodingSupport.describe(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw EncodingSupport.unsupported(value);
    }
}

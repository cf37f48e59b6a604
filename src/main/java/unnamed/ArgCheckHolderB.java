/*
 * Shared handler that rejects any value through EncodingSupport.unsupported; loading the class
 * builds a three-level FieldTag description.
 */
package unnamed;

public final class ArgCheckHolderB implements ValueHandler {
    public static final ArgCheckHolderB INSTANCE = new ArgCheckHolderB();

    static {
        Class<FieldTag> type0 = FieldTag.class;
        Class<FieldTag> type1 = FieldTag.class;
        // Innermost FieldTagValue(1) is tagged 2 and the next layer 3, then wrapped by the outer
        // FieldTag.class describe.
        EncodingSupport.build(EncodingSupport.describe(FieldTag.class, EncodingSupport.tagged(EncodingSupport.describe(type1, EncodingSupport.tagged(EncodingSupport.describe(type0, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw EncodingSupport.unsupported(value);
    }
}

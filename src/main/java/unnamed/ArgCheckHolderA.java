/*
 * Provides a shared handler whose handle method never returns normally: it throws what
 * EncodingSupport.unsupported builds for the value. Loading the class also runs one
 * EncodingSupport.build over a nested FieldTag description.
 */
package unnamed;

public final class ArgCheckHolderA implements ValueHandler {
    public static final ArgCheckHolderA INSTANCE = new ArgCheckHolderA();

    static {
        Class<FieldTag> type0 = FieldTag.class;
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        Class<FieldTag> type3 = FieldTag.class;
        Class<FieldTag> type4 = FieldTag.class;
        Class<FieldTag> type5 = FieldTag.class;
        // The description is built inside out. FieldTagValue(1) is described with type0 and tagged
        // 2, and each later layer tags 3 up to 7. The outer describe uses FieldTag.class, so there
        // are seven describe calls and six tagged calls.
        EncodingSupport.build(EncodingSupport.describe(FieldTag.class,
                EncodingSupport.tagged(EncodingSupport.describe(type5,
                EncodingSupport.tagged(EncodingSupport.describe(type4,
                EncodingSupport.tagged(EncodingSupport.describe(type3, EncodingSupport.tagged(EncodingSupport.describe(type2, EncodingSupport.tagged(EncodingSupport.describe(type1, EncodingSupport.tagged(EncodingSupport.describe(type0, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw EncodingSupport.unsupported(value);
    }
}

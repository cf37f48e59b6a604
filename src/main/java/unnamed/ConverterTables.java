/*
 * Holds a fixed set of static converter pairs, all built once in the class initializer. Each pair
 * joins a merge function and a value function, each chosen from a lambda class by a byte code.
 * TaggedPair fields also receive a byte 10 and a false flag, while SimplePair fields take only the
 * two functions. The resolveOrFalse helper runs one lookup through a reader and maps a null object
 * or a null lookup result to Boolean.FALSE.
 */
package unnamed;

public abstract class ConverterTables {
    /**
     * TaggedPair fields are each built with byte 10 and false; the SimplePair fields further down
     * carry no such tag or flag.
     */
    public static final TaggedPair byteConverter;
    public static final TaggedPair shortConverter;
    public static final TaggedPair intConverter;
    public static final TaggedPair longConverter;
    public static final TaggedPair floatConverter;
    public static final TaggedPair doubleConverter;
    public static final TaggedPair charConverter;
    public static final TaggedPair boolConverter;
    public static final TaggedPair stringConverter;
    public static final TaggedPair listConverter;
    public static final TaggedPair mapConverter;
    public static final TaggedPair setConverter;
    public static final TaggedPair arrayConverter;
    public static final TaggedPair enumConverter;
    public static final TaggedPair nullableConverter;
    public static final SimplePair pairConverter;
    public static final SimplePair tripleConverter;
    public static final SimplePair quadConverter;
    public static final SimplePair quintConverter;
    public static final TaggedPair uriConverter;
    public static final TaggedPair urlConverter;
    public static final SimplePair dateConverter;
    public static final SimplePair calendarConverter;
    public static final SimplePair timeConverter;
    public static final TaggedPair uuidConverter;
    public static final TaggedPair bigIntConverter;
    public static final TaggedPair bigDecConverter;
    public static final SimplePair optionalConverter;
    public static final SimplePair sparseConverter;
    public static final SimplePair lazyConverter;

    /**
     * Short-circuits: when obj is null the reader is never called. Otherwise reader.apply(key,
     * obj) runs once, and a null result becomes Boolean.FALSE. A non-null result is returned as
     * is, so a stored Boolean.FALSE cannot be told apart from a missing one.
     */
    public static final Object resolveOrFalse(Object obj, LookupFunction reader, LookupKey key) {
        Object value;
        // The assignment inside the condition keeps the single lookup result, so the reader is not
        // called a second time to return it.
        return (obj == null || (value = reader.apply(key, obj)) == null) ? Boolean.FALSE : value;
    }

    static {
        // Within each lambda class, no byte code is used twice in this block. The same number may
        // still appear in two classes, such as MergeLambdas 14 and ExtraMergeLambdas 14, and these
        // are separate selections.
        MergeLambdas merge1 = new MergeLambdas((byte) 14);
        ValueLambdas value1 = new ValueLambdas((byte) 24);
        new TaggedPair(merge1, value1, (byte) 10, false);
        MergeLambdas merge2 = new MergeLambdas((byte) 21);
        ExtraValueLambdas value2 = new ExtraValueLambdas((byte) 6);
        // Every pair gets its own new merge and value instances built here, so no two fields share
        // a lambda object except where a singleton is used below.
        byteConverter = new TaggedPair(merge2, value2, (byte) 10, false);
        ExtraMergeLambdas merge3 = new ExtraMergeLambdas((byte) 3);
        ExtraValueLambdas value3 = new ExtraValueLambdas((byte) 18);
        shortConverter = new TaggedPair(merge3, value3, (byte) 10, false);
        ExtraMergeLambdas merge4 = new ExtraMergeLambdas((byte) 10);
        ExtraValueLambdas value4 = new ExtraValueLambdas((byte) 20);
        intConverter = new TaggedPair(merge4, value4, (byte) 10, false);
        ExtraMergeLambdas merge5 = new ExtraMergeLambdas((byte) 12);
        ExtraValueLambdas value5 = new ExtraValueLambdas((byte) 21);
        longConverter = new TaggedPair(merge5, value5, (byte) 10, false);
        MergeLambdas merge6 = new MergeLambdas((byte) 19);
        ExtraValueLambdas value6 = new ExtraValueLambdas((byte) 3);
        floatConverter = new TaggedPair(merge6, value6, (byte) 10, false);
        ExtraMergeLambdas merge7 = new ExtraMergeLambdas((byte) 0);
        ExtraValueLambdas value7 = new ExtraValueLambdas((byte) 14);
        doubleConverter = new TaggedPair(merge7, value7, (byte) 10, false);
        ExtraMergeLambdas merge8 = new ExtraMergeLambdas((byte) 11);
        ExtraValueLambdas value8 = new ExtraValueLambdas((byte) 22);
        charConverter = new TaggedPair(merge8, value8, (byte) 10, false);
        ExtraMergeLambdas merge9 = new ExtraMergeLambdas((byte) 13);
        ExtraValueLambdas value9 = new ExtraValueLambdas((byte) 23);
        boolConverter = new TaggedPair(merge9, value9, (byte) 10, false);
        ExtraMergeLambdas merge10 = new ExtraMergeLambdas((byte) 14);
        ValueLambdas value10 = new ValueLambdas((byte) 23);
        // This is the first pairing of an ExtraMergeLambdas with a ValueLambdas; the kind of pair
        // a field gets depends only on which classes and codes are passed.
        stringConverter = new TaggedPair(merge10, value10, (byte) 10, false);
        MergeLambdas merge11 = new MergeLambdas((byte) 15);
        ValueLambdas value11 = new ValueLambdas((byte) 25);
        listConverter = new TaggedPair(merge11, value11, (byte) 10, false);
        MergeLambdas merge12 = new MergeLambdas((byte) 16);
        ValueLambdas value12 = new ValueLambdas((byte) 26);
        mapConverter = new TaggedPair(merge12, value12, (byte) 10, false);
        MergeLambdas merge13 = new MergeLambdas((byte) 17);
        ValueLambdas value13 = new ValueLambdas((byte) 27);
        setConverter = new TaggedPair(merge13, value13, (byte) 10, false);
        MergeLambdas merge14 = new MergeLambdas((byte) 18);
        ValueLambdas value14 = new ValueLambdas((byte) 28);
        arrayConverter = new TaggedPair(merge14, value14, (byte) 10, false);
        MergeLambdas merge15 = new MergeLambdas((byte) 20);
        ValueLambdas value15 = new ValueLambdas((byte) 29);
        enumConverter = new TaggedPair(merge15, value15, (byte) 10, false);
        MergeLambdas merge16 = new MergeLambdas((byte) 22);
        ExtraValueLambdas value16 = new ExtraValueLambdas((byte) 0);
        new TaggedPair(merge16, value16, (byte) 10, false);
        MergeLambdas merge17 = new MergeLambdas((byte) 23);
        ExtraValueLambdas value17 = new ExtraValueLambdas((byte) 1);
        nullableConverter = new TaggedPair(merge17, value17, (byte) 10, false);
        // pairConverter is built from the shared DefaultMerge and DefaultValue singletons rather
        // than code-selected lambdas, so it shares those objects with any other user of them.
        DefaultMerge merge18 = DefaultMerge.INSTANCE;
        DefaultValue value18 = DefaultValue.INSTANCE;
        pairConverter = new SimplePair(merge18, value18);
        MergeLambdas merge19 = new MergeLambdas((byte) 24);
        ExtraValueLambdas value19 = new ExtraValueLambdas((byte) 2);
        // From here, SimplePair and TaggedPair fields are interleaved; the declared field type
        // must match the pair class assigned, or the class would not compile.
        tripleConverter = new SimplePair(merge19, value19);
        MergeLambdas merge20 = new MergeLambdas((byte) 25);
        ExtraValueLambdas value20 = new ExtraValueLambdas((byte) 4);
        quadConverter = new SimplePair(merge20, value20);
        MergeLambdas merge21 = new MergeLambdas((byte) 26);
        ExtraValueLambdas value21 = new ExtraValueLambdas((byte) 5);
        quintConverter = new SimplePair(merge21, value21);
        MergeLambdas merge22 = new MergeLambdas((byte) 27);
        ExtraValueLambdas value22 = new ExtraValueLambdas((byte) 7);
        uriConverter = new TaggedPair(merge22, value22, (byte) 10, false);
        MergeLambdas merge23 = new MergeLambdas((byte) 28);
        ExtraValueLambdas value23 = new ExtraValueLambdas((byte) 8);
        urlConverter = new TaggedPair(merge23, value23, (byte) 10, false);
        MergeLambdas merge24 = new MergeLambdas((byte) 29);
        ExtraValueLambdas value24 = new ExtraValueLambdas((byte) 9);
        dateConverter = new SimplePair(merge24, value24);
        // The remaining merge functions come from ExtraMergeLambdas codes 1 to 9, taken in rising
        // order across the last eight fields with codes 3 and 10 to 14 already used above.
        ExtraMergeLambdas merge25 = new ExtraMergeLambdas((byte) 1);
        ExtraValueLambdas value25 = new ExtraValueLambdas((byte) 10);
        calendarConverter = new SimplePair(merge25, value25);
        ExtraMergeLambdas merge26 = new ExtraMergeLambdas((byte) 2);
        ExtraValueLambdas value26 = new ExtraValueLambdas((byte) 11);
        timeConverter = new SimplePair(merge26, value26);
        ExtraMergeLambdas merge27 = new ExtraMergeLambdas((byte) 4);
        ExtraValueLambdas value27 = new ExtraValueLambdas((byte) 12);
        uuidConverter = new TaggedPair(merge27, value27, (byte) 10, false);
        ExtraMergeLambdas merge28 = new ExtraMergeLambdas((byte) 5);
        ExtraValueLambdas value28 = new ExtraValueLambdas((byte) 13);
        bigIntConverter = new TaggedPair(merge28, value28, (byte) 10, false);
        ExtraMergeLambdas merge29 = new ExtraMergeLambdas((byte) 6);
        ExtraValueLambdas value29 = new ExtraValueLambdas((byte) 15);
        bigDecConverter = new TaggedPair(merge29, value29, (byte) 10, false);
        ExtraMergeLambdas merge30 = new ExtraMergeLambdas((byte) 7);
        ExtraValueLambdas value30 = new ExtraValueLambdas((byte) 16);
        optionalConverter = new SimplePair(merge30, value30);
        ExtraMergeLambdas merge31 = new ExtraMergeLambdas((byte) 8);
        ExtraValueLambdas value31 = new ExtraValueLambdas((byte) 17);
        sparseConverter = new SimplePair(merge31, value31);
        ExtraMergeLambdas merge32 = new ExtraMergeLambdas((byte) 9);
        ExtraValueLambdas value32 = new ExtraValueLambdas((byte) 19);
        // All fields are final and assigned exactly once in this initializer, so any read of them
        // after class loading sees the completed pairs.
        lazyConverter = new SimplePair(merge32, value32);
    }
}

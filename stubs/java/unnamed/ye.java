// Stands in for one of the messaging event object encoders under its obfuscated name: the
// singleton a that SerializersRegistry registers for a message class.
package unnamed;

public final class ye {
    public static final ye a = new ye();
}

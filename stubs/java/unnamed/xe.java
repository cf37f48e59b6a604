// Stands in for one of the messaging event object encoders under its obfuscated name: the
// singleton a that SerializersRegistry registers for a message class.
package unnamed;

public final class xe {
    public static final xe a = new xe();
}

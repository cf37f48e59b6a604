// Stands in for firebase-encoders' FieldDescriptor: a named field of an encoded message.
package unnamed;

public final class FieldDescriptors {
    public final String name;

    private FieldDescriptors(String name) {
        this.name = name;
    }

    public static FieldDescriptors of(String name) {
        return new FieldDescriptors(name);
    }
}

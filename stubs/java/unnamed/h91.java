// Stands in for Compose runtime's MutableVector under its obfuscated name: its backing array.
package unnamed;

public final class h91 {
    public Object[] content;

    public h91(Object[] content) {
        this.content = content;
    }
}

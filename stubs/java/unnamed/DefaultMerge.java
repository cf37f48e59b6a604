// Stands in for the save lambda of Compose runtime's autoSaver: a value is saved as itself.
package unnamed;

public final class DefaultMerge implements mj0 {
    public static final DefaultMerge INSTANCE = new DefaultMerge();

    private DefaultMerge() {
    }

    @Override
    public Object g(Object scope, Object value) {
        return value;
    }
}

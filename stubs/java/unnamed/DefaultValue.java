// Stands in for the restore lambda of Compose runtime's autoSaver: a saved value restores as itself.
package unnamed;

public final class DefaultValue implements ij0 {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }

    @Override
    public Object i(Object saved) {
        return saved;
    }
}

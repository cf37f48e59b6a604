// Stands in for the restore lambda of Compose runtime's autoSaver: a saved value restores as itself.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultValue implements Function1 {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}

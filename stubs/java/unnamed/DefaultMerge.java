// Stands in for the save lambda of Compose runtime's autoSaver: a value is saved as itself.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultMerge implements Function2 {
    public static final DefaultMerge INSTANCE = new DefaultMerge();

    private DefaultMerge() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}

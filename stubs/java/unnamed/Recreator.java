// Stands in for androidx.savedstate's Recreator: the class names to recreate on the next start.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Recreator {
    public final Object registry;
    public final List<String> classNames = new ArrayList<>();

    public Recreator(Object registry) {
        this.registry = registry;
    }
}

// Stands in for a growable array of references, started from the given array.
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class ReferenceList extends ArrayList<Reference<?>> {
    public ReferenceList(Reference<?>[] initial) {
        super(initial.length);
        for (Reference<?> r : initial) if (r != null) add(r);
    }
}

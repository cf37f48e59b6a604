// Stands in for Compose animation's Transition: its current state (c), its current segment (f) and the
// animations it runs (j).
package unnamed;

import java.util.ArrayList;

public abstract class Transition {
    public final ArrayList j = new ArrayList();

    public abstract Object c();

    public abstract Object f();
}

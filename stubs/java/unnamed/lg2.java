// Stands in for Compose animation's Transition under its obfuscated name: its current state (c),
// its current segment (f) and the animations it runs (j).
package unnamed;

import java.util.ArrayList;

public abstract class lg2 {
    public final ArrayList j = new ArrayList();

    public abstract Object c();

    public abstract Object f();
}

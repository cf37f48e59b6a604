// Stand-in Compose UI: two modifiers joined by then() (androidx's CombinedModifier).
package unnamed;

import java.util.List;

public final class ModChain implements UiModifier {
    private final q61 outer;
    private final q61 inner;

    public ModChain(q61 outer, q61 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<Object> out) {
        outer.collect(out);
        inner.collect(out);
    }
}

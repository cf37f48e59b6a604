// Stand-in Compose UI: two modifiers joined by then() (androidx's CombinedModifier).
package unnamed;

import java.util.List;

public final class ModChain implements UiModifier {
    private final Modifier outer;
    private final Modifier inner;

    public ModChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<Object> out) {
        outer.collect(out);
        inner.collect(out);
    }
}

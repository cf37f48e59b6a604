// Stands in for a composition's inspection hook: the composer whose slot table is searched.
package unnamed;

public final class CompositionInspector {
    public final SlotComposer composer;

    public CompositionInspector(SlotComposer composer) {
        this.composer = composer;
    }
}

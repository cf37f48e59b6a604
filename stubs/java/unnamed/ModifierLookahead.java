// Stands in for the lookahead delegate of a layout-modifier coordinator.
package unnamed;

public final class ModifierLookahead extends LookaheadPass {
    public final LayoutCoordinator coordinator;

    public ModifierLookahead(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}

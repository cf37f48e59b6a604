// Stands in for the Compose runtime's ScopeUpdateScope: endRestartGroup's result, whose restart lambda is
// kept in updateScope (block as ChatScreens.kt names it), not called: the stand-in recomposes
// from the root.
package unnamed;

public final class ScopeUpdateScope {
    public Object updateScope;

    public Object getBlock() {
        return updateScope;
    }

    public void setBlock(Object block) {
        updateScope = block;
    }
}

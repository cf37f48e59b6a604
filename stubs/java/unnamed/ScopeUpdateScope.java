// Stands in for the Compose runtime's ScopeUpdateScope: endRestartGroup's result, whose restart lambda is
// kept in d (block / updateScope as ChatScreens.kt and CallScreensKt name it), not called: the stand-in
// recomposes from the root.
package unnamed;

public final class ScopeUpdateScope {
    public Object d;
    public Object updateScope;

    public Object getBlock() {
        return updateScope;
    }

    public void setBlock(Object block) {
        updateScope = block;
        d = block;
    }
}

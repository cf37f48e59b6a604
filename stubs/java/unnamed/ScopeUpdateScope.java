// Stands in for the Compose runtime's ScopeUpdateScope as CallScreensKt (updateScope) and ChatScreens.kt
// (block) name it; the restart lambda is kept, not called (the stand-in recomposes from the root).
package unnamed;

public final class ScopeUpdateScope extends sr1 {
    public Object updateScope;

    public Object getBlock() {
        return updateScope;
    }

    public void setBlock(Object block) {
        updateScope = block;
        d = block;
    }
}

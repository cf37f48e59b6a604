// Stands in for the persistent set's shared end-of-chain marker (kotlinx.collections.immutable's EndOfChain).
package unnamed;

public final class EndOfChain {
    public static final Object INSTANCE = new Object();

    private EndOfChain() {
    }
}

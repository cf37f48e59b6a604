// Stands in for ComposeUiNode's setters under their obfuscated names: j = SetModifier, k =
// SetResolvedCompositionLocals, l = SetMeasurePolicy, m = SetCompositeKeyHash.
package unnamed;

public final class c73 {
    public static final NodeUpdater l = new NodeUpdater(0);
    public static final NodeUpdater k = new NodeUpdater(1);
    public static final NodeUpdater m = new NodeUpdater(2);
    public static final NodeUpdater j = new NodeUpdater(3);

    private c73() {
    }
}

// Stands in for RowScope.weight(1f) as HomeScreenContent names it (kv1.a()).
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier fillWeight() {
        return kv1.a();
    }
}

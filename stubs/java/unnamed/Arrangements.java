// Stands in for androidx.compose.foundation.layout.Arrangement's constants: START, TOP (also
// columnArrangement, as HomeScreenContent names it) and CENTER.
package unnamed;

public final class Arrangements {
    public static final SpacedArrangement START = SpacedArrangement.plain(Float.NaN);
    public static final SpacedArrangement TOP = SpacedArrangement.plain(Float.NaN);
    public static final SpacedArrangement CENTER = SpacedArrangement.plain(0f);
    public static final SpacedArrangement columnArrangement = TOP;

    private Arrangements() {
    }
}

// Stands in for androidx.compose.ui.unit.IntOffset (a value class) as PlacementLambda reads it: x in the high
// 32 bits and y in the low 32 bits of one long.
package unnamed;

public final class PlaceableResult {
    public final long value;

    public PlaceableResult(long value) {
        this.value = value;
    }
}

// Stands in for androidx.compose.ui.geometry.Offset (a value class): x in the high 32 bits and y in
// the low 32 bits of one long, as float bits.
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}

// Stands in for kotlin.ranges.IntRange as RangeUtils and GroupOrReversedList name it (first..last
// step): the same range as IntRange, printed as "first..last"; EMPTY is 1..0.
package unnamed;

public class IntSpan extends IntRange {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}

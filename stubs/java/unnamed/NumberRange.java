// Stands in for kotlin.ranges.IntRange.
package unnamed;

public final class NumberRange extends NumberSpan {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}

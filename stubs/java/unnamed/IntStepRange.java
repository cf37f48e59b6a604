// Stands in for kotlin.ranges.IntProgression: the ints from first towards last by step, last being
// the last one actually reached.
package unnamed;

/**
 * Equality is by identity, unlike Kotlin's IntProgression.
 */
public class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        // Unlike Kotlin, a step of Int.MIN_VALUE is let through.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        this.last = lastElement(first, last, step);
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0 ? start >= end : start <= end) {
            return end;
        }
        long span = step > 0 ? (long) end - start : (long) start - end;
        long rest = span % Math.abs((long) step);
        return (int) (step > 0 ? end - rest : end + rest);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(first, last, step);
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}

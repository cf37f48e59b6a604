// Stands in for kotlin.ranges.IntRange as CallScreensKt names it: the progression with step 1.
package unnamed;

public class IntRange extends IntStepRange {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : super.toString();
    }
}

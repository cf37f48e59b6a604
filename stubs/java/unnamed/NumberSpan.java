// Stands in for kotlin.ranges.IntProgression: first, last and step.
package unnamed;

public class NumberSpan {
    public final int first, last, step;

    public NumberSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}

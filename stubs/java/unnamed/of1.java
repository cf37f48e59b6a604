// Stands in for a block-run descriptor under its obfuscated name: three ints, and a(...) that subclasses
// override (compile-only: nothing reaches it).
package unnamed;

public class of1 {
    public final int first;
    public final int second;
    public final int third;

    public of1(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void a(ks canvas, fd index, b42 pointerInput, ts1 snapshotKeys, pf1 focus) {
    }
}

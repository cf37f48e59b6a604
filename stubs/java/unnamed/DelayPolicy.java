// Stands in for a coroutines internal marker (a merged class: kind selects the role).
package unnamed;

public final class DelayPolicy {
    public final int kind;

    public DelayPolicy(int kind) {
        this.kind = kind;
    }
}

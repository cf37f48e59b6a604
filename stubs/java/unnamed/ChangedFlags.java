// Stands in for the Compose runtime's updateChangedFlags as restart lambdas call it: keeps the caller's bits
// (the stand-in recomposes everything, so no bit needs rewriting).
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}

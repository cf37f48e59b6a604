// Stands in for the Compose runtime's updateChangedFlags as ComposeCallbackAdapter calls it.
package unnamed;

public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int update(int flags) {
        return ChangedFlags.update(flags);
    }
}

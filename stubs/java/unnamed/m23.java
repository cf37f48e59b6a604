// Stands in for the Compose runtime's updateChangedFlags under its obfuscated name (m23.d).
package unnamed;

public final class m23 {
    private m23() {
    }

    public static int d(int flags) {
        return ChangedFlags.update(flags);
    }
}

// Stands in for androidx.compose.runtime.snapshots.Snapshot under its obfuscated name: hands on to a
// real runtime snapshot. j() makes it current and returns the previous one (null for none),
// q(previous) restores that, c() disposes.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class h42 {
    public final Snapshot snapshot;

    public h42(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public h42 j() {
        Snapshot previous = snapshot.makeCurrent();
        return previous == null ? null : new h42(previous);
    }

    public static void q(h42 previous) {
        Snapshot.Companion.restoreCurrent(previous == null ? null : previous.snapshot);
    }

    public void c() {
        snapshot.dispose();
    }
}

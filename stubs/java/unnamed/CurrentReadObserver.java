// Stands in for the Compose runtime holder of the current read observer, the default one unless a reader
// installs its own.
package unnamed;

public final class CurrentReadObserver {
    public static volatile ReadObserver observer = DefaultReadObserver.INSTANCE;

    private CurrentReadObserver() {
    }
}

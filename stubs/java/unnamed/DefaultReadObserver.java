// Stands in for the Compose runtime holder of the default read observer.
package unnamed;

public final class DefaultReadObserver {
    public static final ReadObserver INSTANCE = new ReadObserver() {
    };

    private DefaultReadObserver() {
    }
}

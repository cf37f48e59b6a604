// Stands in for a fixed-size pool of reusable objects (its slots).
package unnamed;

public final class SizedPool {
    public final Object[] slots;

    public SizedPool(int capacity) {
        slots = new Object[capacity];
    }
}

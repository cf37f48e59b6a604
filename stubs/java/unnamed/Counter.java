// Stands in for a counter read by the frame-lock callback (the number of pending frame awaiters).
package unnamed;

public interface Counter {
    int get();
}

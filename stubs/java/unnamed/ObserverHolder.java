// Stands in for the Compose runtime's RememberObserverHolder: a slot value wrapping the real one.
package unnamed;

public final class ObserverHolder {
    public final Object wrapped;

    public ObserverHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}

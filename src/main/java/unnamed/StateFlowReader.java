package unnamed;

public final class StateFlowReader extends StateReader {
    public StateRef delegate;

    @Override
    public final boolean accepts(ReadObserver observer) {
        return observer == DefaultReadObserver.INSTANCE;
    }

    @Override
    public final Object read() {
        ReadObserver observer = DefaultReadObserver.INSTANCE;
        // If CurrentReadObserver.observer is not DefaultReadObserver.INSTANCE, Errors.illegalState("Check failed.") is called
        // before the delegate is read.
        if (CurrentReadObserver.observer != observer) {
            Errors.illegalState("Check failed.");
        }
        return this.delegate.state.getValue();
    }
}

// Stands in for the states a drawing node's colour memory (ColorTracker) is overridden by, as
// PlaybackTimeSampler reads them: whether an override is active, and the overriding colour.
package unnamed;

public final class TrackerState {
    public final StateCell activeState;
    public final StateCell overrideState;

    public TrackerState(StateCell activeState, StateCell overrideState) {
        this.activeState = activeState;
        this.overrideState = overrideState;
    }
}

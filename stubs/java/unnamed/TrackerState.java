// The states a ColorTracker is overridden by (PlaybackTimeSampler's StateHolder, renamed there since
// StateHolder is another thing): whether an override is active, and the overriding colour.
package unnamed;

public final class TrackerState {
    public final StateCell activeState;
    public final StateCell overrideState;

    public TrackerState(StateCell activeState, StateCell overrideState) {
        this.activeState = activeState;
        this.overrideState = overrideState;
    }
}

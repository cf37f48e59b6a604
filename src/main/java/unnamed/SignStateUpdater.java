/*
 * Passes each delta through the state's onDelta callback and returns its result. Whether that
 * result is positive or negative is recorded in two flags, and NaN input returns 0 without calling
 * anything.
 */
package unnamed;

public final class SignStateUpdater
implements DeviceInfo {
    public final DeltaState state;

    public SignStateUpdater(DeltaState state) {
        this.state = state;
    }

    @Override
    public final float update(float value) {
        if (Float.isNaN(value)) {
            return 0.0f;
        }
        DeltaState deltaState = this.state;
        float f = ((Number)deltaState.onDelta.invoke(Float.valueOf(value))).floatValue();
        // A zero result clears both flags.
        deltaState.forwardState.setValue(f > 0.0f);
        deltaState.backwardState.setValue(f < 0.0f);
        return f;
    }
}

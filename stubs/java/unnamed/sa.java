// Stands in for androidx.compose.animation.core's default spring (sa.a) and animateFloatAsState (sa.a(...)) under their obfuscated name. Without frames the state shows the target at once.
package unnamed;

public final class sa {
    public static final v52 a = new v52(1.0F, 1500.0F, null);

    private sa() {
    }

    public static f62<Object> a(float targetValue, Object converter, v52 spec, Object finishedListener, String label,
            Object composer, int changed, int defaults) {
        ek0 c = (ek0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof SnapshotValue)) {
            value = new SnapshotValue<Object>(targetValue);
            c.updateRememberedValue(value);
        }
        SnapshotValue<Object> state = (SnapshotValue<Object>) value;
        if (!Float.valueOf(targetValue).equals(state.getValue())) {
            state.setValue(targetValue);
        }
        return state;
    }
}

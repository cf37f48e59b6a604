// Stands in for androidx.compose.foundation's scroll: rememberScrollState(composer) and
// scrollable(modifier, state) = verticalScroll. The stand-in lays every child out, so the modifier is carried.
package unnamed;

public final class ScrollSupport {
    /** The scroll position holder; the stand-in never scrolls. */
    public static final Object DEFAULT_STATE = new Object();

    private ScrollSupport() {
    }

    public static Object rememberScrollState(Object composer) {
        return DEFAULT_STATE;
    }

    public static UiModifier scrollable(Modifier modifier, Object state) {
        return Carried.carry(modifier, "verticalScroll", state);
    }
}

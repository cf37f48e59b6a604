// Stands in for verticalScroll(rememberScrollState()) as HomeScreenContent names it (b43).
package unnamed;

public final class ScrollSupport {
    /** The scroll position holder; the stand-in never scrolls. */
    public static final Object DEFAULT_STATE = new Object();

    private ScrollSupport() {
    }

    public static UiModifier scrollable(q61 modifier, Object state) {
        return b43.d(modifier, state);
    }
}

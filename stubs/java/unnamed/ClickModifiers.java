// Stands in for Modifier.clickable as HomeScreenContent names it: clickable(onClick, indication) on the
// empty modifier.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(Object onClick, Object indication) {
        return new ClickElement(onClick, true);
    }
}

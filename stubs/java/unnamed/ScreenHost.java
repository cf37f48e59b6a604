// Stands in for the Compose host ComposeCallbackAdapter is the restart lambda of (named ScreenContent there,
// which is the app's card page elsewhere): while enabled it composes its content with the composer.
package unnamed;

public final class ScreenHost {
    private ScreenHost() {
    }

    public static void render(int changed, short index, OwnerRef owner, SlotStore slots, ContentFactory factory,
            Registry registry, OneArgFunction content, Composer composer, ScopeHolder scope,
            LifecycleHolder lifecycle, StateHolder state, boolean enabled) {
        if (enabled) {
            content.invoke(composer);
        }
    }
}

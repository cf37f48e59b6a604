// Stands in for Modifier.padding(all) as ChatScreens.kt names it: PaddingModifiers.paddingAll.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return PaddingModifiers.paddingAll((UiModifier) modifier, all);
    }
}

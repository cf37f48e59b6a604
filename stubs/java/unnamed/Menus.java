// Stands in for androidx.compose.material3.DropdownMenu as ChatScreens.kt calls it: while expanded, a white
// column shown on top of the screen holding the menu items (the content, with the column scope).
package unnamed;

import android.widget.LinearLayout;

public final class Menus {
    private Menus() {
    }

    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            Object content, Object composer, int changed) {
        if (!expanded) {
            return;
        }
        Composer c = (Composer) composer;
        UiNode menu = c.startNode();
        menu.overlay = true;
        menu.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null);
        menu.modifier = PaddingModifiers.paddingAll(Backgrounds.background(modifier != null ? modifier : EmptyModifier.INSTANCE, ColorValue.WHITE, Shapes.rounded(8)), 8);
        ComposableLambdaImpl.call(content, ColumnScopeInstance.INSTANCE, c, 6);
        c.endNode();
    }
}

// Stands in for androidx.compose.material3.Card as ChatScreens.kt calls it: a column in the card's container
// colour and shape (white by default) whose content gets the column scope.
package unnamed;

import android.widget.LinearLayout;

public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, Shape shape, ComponentColors colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        UiNode card = c.startNode();
        card.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null);
        card.modifier = Backgrounds.background(modifier != null ? modifier : EmptyModifier.INSTANCE, colors != null ? colors.container : ColorValue.WHITE, shape);
        ComposableLambdaImpl.call(content, ColumnScopeInstance.INSTANCE, c, 6);
        c.endNode();
    }
}

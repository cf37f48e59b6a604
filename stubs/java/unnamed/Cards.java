// Stands in for androidx.compose.material3.Card as ChatScreens.kt calls it: a column in the card's container
// colour and shape (white by default) whose content gets the column scope.
package unnamed;

import android.widget.LinearLayout;

public final class Cards {
    private Cards() {
    }

    public static void card(q61 modifier, Shape shape, ComponentColors colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        ek0 c = (ek0) composer;
        UiNode card = c.startNode();
        card.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null);
        card.modifier = fs2.c(modifier != null ? modifier : n61.a, colors != null ? colors.container : vs.c, shape);
        ComposableLambdaImpl.call(content, mt.INSTANCE, c, 6);
        c.endNode();
    }
}

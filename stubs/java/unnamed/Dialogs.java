// Stands in for androidx.compose.material3.AlertDialog (ScreenFrame.show is this one): a card shown
// on top of the screen (an overlay node) holding the title, the text, then the dismiss and confirm buttons.
// onDismissRequest is kept for a back press, which nothing here sends.
package unnamed;

import android.widget.LinearLayout;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        UiNode card = c.startNode();
        card.overlay = true;
        card.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, new SpacedArrangement(16, null), null);
        card.modifier = PaddingModifiers.paddingAll(Backgrounds.background(modifier != null ? modifier : EmptyModifier.INSTANCE, ColorValue.WHITE, Shapes.rounded(24)), 24);
        for (Object part : new Object[] {title, text}) {
            if (part != null) {
                ComposableLambdaImpl.call(part, null, c, 0);
            }
        }
        UiNode buttons = c.startNode();
        buttons.measurePolicy = RowLayout.measurePolicy(new SpacedArrangement(8, null), Alignments.CENTER_VERTICALLY, c, 0);
        for (Object button : new Object[] {dismissButton, confirmButton}) {
            if (button != null) {
                ComposableLambdaImpl.call(button, null, c, 0);
            }
        }
        c.endNode();
        c.endNode();
    }
}

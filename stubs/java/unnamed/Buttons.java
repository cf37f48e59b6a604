// Stands in for androidx.compose.material3's Button and TextButton (primaryButton, button; textButton has no
// container colour): a horizontal LinearLayout holding the content, calling onClick when clicked while enabled.
// Bit 2 of the defaults mask means enabled was left at its default, true.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class Buttons {
    private Buttons() {
    }

    /** Opens a button node (close it with endNode); container 0 is a text button. */
    public static UiNode open(Object composer, Object onClick, boolean enabled, Modifier modifier, long container,
            float heightDp) {
        UiNode node = ((Composer) composer).startNode();
        node.modifier = modifier;
        node.maker = (context, n) -> {
            LinearLayout view = new LinearLayout(context);
            view.setGravity(Gravity.CENTER);
            int pad = ModElement.px(view, 12);
            view.setPadding(2 * pad, pad, 2 * pad, pad);
            view.setMinimumHeight(ModElement.px(view, heightDp));
            if (container != 0) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(ColorValue.argb(container));
                background.setCornerRadius(ModElement.px(view, 20));
                view.setBackground(background);
            }
            ClickElement.listen(view, onClick);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
            return view;
        };
        return node;
    }

    /** A button whose row content is composed inside it, its texts in contentColor. */
    public static void show(Object composer, Object onClick, boolean enabled, Modifier modifier, long container,
            long contentColor, Object content) {
        Composer c = (Composer) composer;
        open(c, onClick, enabled, modifier, container, 40);
        long outer = Texts.contentColor;
        Texts.contentColor = contentColor;
        ComposableLambdaImpl.call(content, RowScopeInstance.INSTANCE, c, 6);
        Texts.contentColor = outer;
        c.endNode();
    }

    public static void primaryButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Object composer, int changed, int defaults) {
        show(composer, onClick, enabled || (defaults & 4) != 0, modifier, AppTheme.accent, ColorValue.WHITE, content);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonDefaults.Colors c = colors instanceof ButtonDefaults.Colors ? (ButtonDefaults.Colors) colors : null;
        show(composer, onClick, enabled || (defaults & 4) != 0, modifier, c != null ? c.container : AppTheme.accent,
                c != null ? c.content : ColorValue.WHITE, content);
    }

    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Object composer, int changed, int defaults) {
        show(composer, onClick, enabled || (defaults & 4) != 0, modifier, 0, AppTheme.accent, content);
    }
}

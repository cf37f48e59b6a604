// Stand-in Compose foundation: Modifier.clickable: the view gets an OnClickListener calling onClick (a Kotlin
// Function0 under any of its names), which does nothing while the view is disabled.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickElement extends ModElement {
    public final Object onClick;
    public final boolean enabled;

    public ClickElement(Object onClick, boolean enabled) {
        super("clickable", onClick, enabled);
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void apply(View view) {
        listen(view, onClick);
        view.setEnabled(enabled);
    }

    /** Makes a click on the view (while it is enabled) call onClick. */
    public static void listen(View view, Object onClick) {
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                ((Function0<?>) onClick).invoke();
            }
        });
    }

    /** Calls a one-argument callback (onValueChange, onPick ...). */
    public static void call(Object callback, Object value) {
        ((Function1<Object, ?>) callback).invoke(value);
    }
}

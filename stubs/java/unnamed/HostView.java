// Stands in for Compose UI's AndroidComposeView key handling: a key event goes to the focused view.
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public class HostView {
    public final View view;

    public HostView(View view) {
        this.view = view;
    }

    public static Boolean handleKeyEvent(HostView host, KeyEvent event) {
        View focused = host.view.findFocus();
        return focused != null && focused.dispatchKeyEvent(event);
    }
}

// Stands in for androidx.compose.ui.input.key.KeyInputModifierNode (KeyInterceptView implements it).
package unnamed;

import android.view.KeyEvent;

public interface KeyInputNode {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}

/*
 * Passes key events to two optional handlers, one before and one after the normal key pass, each
 * receiving a KeyEventWrapper. With no handler set, the event is reported as not consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyInterceptView extends BaseNode implements KeyInputNode {
    public OneArgFunction preKeyHandler;
    public OneArgFunction keyHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        OneArgFunction handler = this.preKeyHandler;
        if (handler != null) {
            // The handler must return a non-null Boolean; the unboxing cast fails otherwise.
            return (Boolean) handler.invoke(new KeyEventWrapper(event));
        }

        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        OneArgFunction handler = this.keyHandler;
        if (handler != null) {
            return (Boolean) handler.invoke(new KeyEventWrapper(event));
        }

        return false;
    }
}

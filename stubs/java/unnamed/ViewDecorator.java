// Stand-in Compose UI: a modifier (or modifier chain) that applies itself to the view of the node it is set
// on (padding, size, background, click ...). Called once the view is in its parent, so the layout params are
// the parent's kind.
package unnamed;

import android.view.View;

public interface ViewDecorator {
    void decorate(View view);
}

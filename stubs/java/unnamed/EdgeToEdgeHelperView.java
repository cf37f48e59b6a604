// Stands in for androidx.activity's hidden edge-to-edge helper view: re-applies the bar styles when the
// configuration (e.g. night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeHelperView extends View {
    private final EdgeToEdgeController controller;

    public EdgeToEdgeHelperView(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}

// Stands in for androidx.activity's enableEdgeToEdge body: applies the bar styles through the SDK
// implementation, each bar dark or light as its style detects from the activity's resources.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeController implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public EdgeToEdgeController(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView,
                statusBarStyle.isDark(decorView.getResources()), navigationBarStyle.isDark(decorView.getResources()));
    }
}

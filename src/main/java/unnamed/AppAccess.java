// The running app as MainActivity, DeclineReceiver,
// CallScreensKt (getApp / app) and PushTokenRegistrar (current) reach it; AppLocator (ChatScreens.kt) hands on.
package unnamed;

import com.obmeren.ghanghan.GhanGhanApp;

public final class AppAccess {
    private AppAccess() {
    }

    public static GhanGhanApp getApp() {
        return GhanGhanApp.instance;
    }

    public static GhanGhanApp app() {
        return getApp();
    }

    public static GhanGhanApp current() {
        return getApp();
    }
}

// Stands in for Play services' ModuleInstallClient under its obfuscated name. Play services are not on this device, so each call fails.
package unnamed;

import android.content.Context;

public final class dr2 {
    public static final Object l = new Object();
    public final Context context;

    public dr2(Context context, Object api, Object options, Object settings) {
        this.context = context;
    }

    public j83 c(int method, Object call) {
        j83 task = new j83();
        task.setException(new j61("Google Play services are not available on this device.", 17));
        return task;
    }
}

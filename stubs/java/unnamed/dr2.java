// Stands in for Play services' ModuleInstallClient under its obfuscated name. Its one call here, the
// module-availability check (er2), answers available: the code scanner module comes with Play services.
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
        task.setResult(new w61(0, true));
        return task;
    }
}

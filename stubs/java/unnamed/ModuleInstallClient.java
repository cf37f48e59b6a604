// Stands in for Play services' ModuleInstallClient. Its one call here, the module-availability check
// (ModuleAvailabilityCall, run through c), answers available: the code scanner module comes with Play services.
package unnamed;

import android.content.Context;

public final class ModuleInstallClient {
    public static final Object API = new Object();
    public final Context context;

    public ModuleInstallClient(Context context, Object api, Object options, Object settings) {
        this.context = context;
    }

    public TaskImpl c(int method, Object call) {
        TaskImpl task = new TaskImpl();
        task.setResult(new ModuleAvailabilityResponse(0, true));
        return task;
    }
}

// Stands in for Play services' PackageManagerWrapper (Wrappers.packageManager(context), here of(context)):
// the wrapper over the application context.
package unnamed;

import android.content.Context;

public final class PackageManagerWrapper {
    public final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper of(Context context) {
        Context app = context.getApplicationContext();
        return new PackageManagerWrapper(app != null ? app : context);
    }
}

// Stands in for Play services' Wrappers.packageManager(context) under its obfuscated name: the
// package-manager wrapper (h is its application context).
package unnamed;

import android.content.Context;

public final class pp2 {
    public final Object h;

    private pp2(Object h) {
        this.h = h;
    }

    public static pp2 a(Context context) {
        Context app = context.getApplicationContext();
        return new pp2(app != null ? app : context);
    }
}

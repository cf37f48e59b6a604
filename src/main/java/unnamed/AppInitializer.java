/*
 * Builds a FontResolver from a new LoaderGroup and a WeightAdjustment. The adjustment comes from
 * FontWeightApi on API 31 and later and is 0 on older releases; throwUnsupported always throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class AppInitializer {
    public static final Object lock = new Object();

    public static final FontResolver create(Context context) {
        LoaderGroup loader = new LoaderGroup((byte) 8);
        context.getApplicationContext();
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightApi.INSTANCE.weightAdjustment(context) : 0;
        WeightAdjustment weightAdjustment = new WeightAdjustment(adjustment);
        return new FontResolver(loader, weightAdjustment);
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

}

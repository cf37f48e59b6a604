// Stands in for androidx.core's bundleOf: a Bundle holding the given pairs (nulls, strings, bundles,
// ints, booleans).
package unnamed;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle bundleOf(KeyValue... pairs) {
        Bundle b = new Bundle(pairs.length);
        for (KeyValue p : pairs) {
            Object v = p.value;
            // Unlike androidx.core's bundleOf, which also takes longs, arrays and Parcelables, any
            // other type throws here.
            if (v == null) b.putString(p.key, null);
            else if (v instanceof String) b.putString(p.key, (String) v);
            else if (v instanceof Bundle) b.putBundle(p.key, (Bundle) v);
            else if (v instanceof Integer) b.putInt(p.key, (Integer) v);
            else if (v instanceof Boolean) b.putBoolean(p.key, (Boolean) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getName() + " for key \"" + p.key + "\"");
        }
        return b;
    }
}

// Stands in for savedstate's read helper: the Bundle stored under a key.
package unnamed;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}

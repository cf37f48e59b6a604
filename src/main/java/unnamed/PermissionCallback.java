// MainActivity's permission-result callback (kind 1): logs the permissions that were
// refused; calls and notifications ask again where they need them.
package unnamed;

import android.util.Log;
import java.util.Map;

public final class PermissionCallback implements ActivityResultCallback {
    public final byte kind;

    public PermissionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                Log.w("GhanGhan", "permission refused: " + entry.getKey());
            }
        }
    }
}

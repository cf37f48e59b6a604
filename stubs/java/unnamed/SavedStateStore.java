// Stands in for androidx.savedstate's SavedStateRegistry state: providers by key, the restored bundle,
// and the attach/restore/saving flags.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateStore {
    public final LifecycleHost owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public Bundle restoredState;
    public boolean attached, restored, savingAllowed = true;

    public SavedStateStore(LifecycleHost owner) {
        this.owner = owner;
    }

    public void attach() {
        attached = true;
    }
}

// Stands in for ML Kit's code scanner set-up under its obfuscated name: the context (a) and formats; b(...) logs a scanner event.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ww2 {
    public final Context a;
    public final jl0 formats;

    public ww2(Context context, jl0 formats) {
        this.a = context;
        this.formats = formats;
    }

    public void b(long elapsedRealtime, int errorCode, long currentTimeMillis) {
        Log.i("GhanGhan", "code scanner event " + errorCode + " at " + currentTimeMillis);
    }
}

// Stands in for ML Kit's code scanner client (GmsBarcodeScanner): the context (a) and formats; b(...) logs a
// scanner event.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class GmsBarcodeScanner {
    public final Context a;
    public final GmsBarcodeScannerOptions formats;

    public GmsBarcodeScanner(Context context, GmsBarcodeScannerOptions formats) {
        this.a = context;
        this.formats = formats;
    }

    public void b(long elapsedRealtime, int errorCode, long currentTimeMillis) {
        Log.i("GhanGhan", "code scanner event " + errorCode + " at " + currentTimeMillis);
    }
}

// Stands in for Compose UI's API 31 font-weight helper: the user's font weight adjustment from the
// configuration.
package unnamed;

import android.content.Context;

public final class FontWeightApi {
    public static final FontWeightApi INSTANCE = new FontWeightApi();

    private FontWeightApi() {
    }

    public int weightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}

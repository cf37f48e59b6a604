// Stands in for androidx.activity.result.contract.ActivityResultContract: how a launch turns into an
// activity start and its result back into a value. Permission contracts go through requestPermissions.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ActivityResultContract {
    Intent intentFor(Context context, Object input);

    Object resultOf(int resultCode, Intent intent);
}

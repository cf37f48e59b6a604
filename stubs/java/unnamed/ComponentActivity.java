// Stands in for androidx.activity.ComponentActivity: an android.app.Activity with
// registerForActivityResult. Permission contracts go through requestPermissions /
// onRequestPermissionsResult, other contracts through startActivityForResult / onActivityResult. Back presses
// go to the newest enabled back handler (BackHandler), else finish the activity as usual.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class ComponentActivity extends Activity {
    final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();
    /** Back handlers, newest last; each answers whether it handled the press. */
    public final ArrayList<Function0<Boolean>> backHandlers = new ArrayList<>();
    /**
     * Request codes count up from this value, while androidx's registry picks them at random.
     */
    private int nextRequestCode = 0x1000;

    /**
     * This has no lifecycle check, while androidx throws when registering after the activity has
     * started.
     */
    public final ActivityResultLauncher registerForActivityResult(Object contract, Object callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, nextRequestCode++, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    void launch(ActivityResultLauncher launcher, Object input) {
        if (launcher.contract instanceof RequestMultiplePermissions) {
            requestPermissions((String[]) input, launcher.requestCode);
        } else {
            startActivityForResult(((ActivityResultContract) launcher.contract).intentFor(this, input),
                    launcher.requestCode);
        }
    }

    private ActivityResultLauncher launcherFor(int requestCode) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                return launcher;
            }
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null && launcher.contract instanceof RequestMultiplePermissions) {
            launcher.deliver(((RequestMultiplePermissions) launcher.contract).parseResult(permissions, grantResults));
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null && launcher.contract instanceof ActivityResultContract) {
            launcher.deliver(((ActivityResultContract) launcher.contract).resultOf(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }
}

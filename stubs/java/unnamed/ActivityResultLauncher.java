// Stands in for androidx.activity.result.ActivityResultLauncher: launch(input) starts its contract through
// the activity that registered it, under its own request code.
package unnamed;

public final class ActivityResultLauncher {
    final ComponentActivity activity;
    final int requestCode;
    final Object contract;
    final Object callback;

    ActivityResultLauncher(ComponentActivity activity, int requestCode, Object contract, Object callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.launch(this, input);
    }

    public void unregister() {
        activity.launchers.remove(this);
    }

    void deliver(Object result) {
        if (callback instanceof ActivityResultCallback) {
            ((ActivityResultCallback) callback).onActivityResult(result);
        } else {
            ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(result);
        }
    }
}

// Stands in for androidx.compose.ui.platform's LocalContext / LocalConfiguration / LocalView: the keys are
// real composition locals from runtime-desktop; the root values come from the ComposeView's context.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.HashMap;

public final class Locals {
    public static final ProvidableCompositionLocal<Context> LocalContext = missing("LocalContext");
    public static final ProvidableCompositionLocal<android.content.res.Configuration> LocalConfiguration =
            missing("LocalConfiguration");
    public static final ProvidableCompositionLocal<View> LocalView = missing("LocalView");

    private Locals() {
    }

    private static <T> ProvidableCompositionLocal<T> missing(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    /** The locals a ComposeView provides: its context (the activity), configuration and itself. */
    public static LocalValueMap root(View view) {
        HashMap<Object, Object> values = new HashMap<>();
        Context context = view.getContext();
        values.put(LocalContext, context);
        values.put(LocalConfiguration, context.getResources().getConfiguration());
        values.put(LocalView, view);
        return new LocalValueMap(values);
    }
}

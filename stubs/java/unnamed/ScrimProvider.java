// Stands in for androidx.activity's SystemBarStyle night-mode detector (kind 8): is the configuration in
// night mode?
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ScrimProvider implements Function1<Object, Object> {
    public final byte kind;

    public ScrimProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}

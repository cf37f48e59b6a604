// Stands in for androidx.activity.SystemBarStyle: the scrim colour of a system bar in light and in dark
// mode, and how to tell dark mode.
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ScrimProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ScrimProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return Boolean.TRUE.equals(detectDarkMode.invoke(resources));
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}

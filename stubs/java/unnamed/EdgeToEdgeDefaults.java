// Stands in for androidx.activity.EdgeToEdge's defaults: the scrims of the navigation bar and the SDK
// implementation chosen once per process.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeDefaults() {
    }
}

// Stands in for androidx.compose.foundation's MagnifierNode: what the magnifier element sets, and the calls
// that would (re)make the platform magnifier, which the stand-in does not show.
package unnamed;

import android.view.View;

public final class LensNode extends NodeLink {
    public CenterSource sourceCenter;
    public SizeListener sizeCallback;
    public LensFactory factory;
    public float zoom = Float.NaN;
    public long size;
    public float cornerRadius = Float.NaN;
    public boolean useTextDefault;
    public float elevation = Float.NaN;
    public boolean clippingEnabled;
    public View view;
    public ScreenDensity density;
    public Object magnifier;

    public LensNode(CenterSource sourceCenter, SizeListener sizeCallback, LensFactory factory) {
        this.sourceCenter = sourceCenter;
        this.sizeCallback = sizeCallback;
        this.factory = factory;
    }

    public void recreateMagnifier() {
        magnifier = null;
    }

    public void updateMagnifier() {
    }
}

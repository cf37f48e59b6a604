/*
 * Holds window bounds and screen density as an immutable pair with value equality. The Rect
 * constructor wraps its argument in a WindowBounds. getBounds rebuilds a Rect from the four edges
 * on each call, so changing the returned Rect leaves the stored bounds as they were.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {

    public final WindowBounds bounds;

    public final float density;

    public WindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }

    public final Rect getBounds() {
        WindowBounds bounds = this.bounds;
        // A new Rect is built on every call.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    @Override
    public final int hashCode() {
        // The result is the bounds hash times 31 plus the density's float hash.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object target) {
        if (this == target) {
            return true;
        }
        // Null and any other class both give false, because the runtime class must be exactly
        // WindowMetrics.
        if ((target != null ? target.getClass() : null) != WindowMetrics.class) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) target;
        // Bounds are compared through EqualityHelper, and density with primitive float ==.
        return EqualityHelper.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
    }
}

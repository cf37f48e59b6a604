// Stands in for androidx.window's Bounds: a window rectangle's edges.
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Takes any Rect; androidx.window's Bounds instead rejects left past right or top past bottom.
     */
    public WindowBounds(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowBounds && ((WindowBounds) other).left == left && ((WindowBounds) other).top == top
                && ((WindowBounds) other).right == right && ((WindowBounds) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds[" + left + ", " + top + ", " + right + ", " + bottom + "]";
    }
}

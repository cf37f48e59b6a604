/*
 * Appends padding, graphics-layer scaling and inset elements to a UiModifier chain through then,
 * builds InsetValues, and packs a drag position into one long. The masked variants take a bit mask
 * that names the arguments to replace by zero. The Modifier overloads cast to UiModifier and
 * delegate, so a Modifier that is not a UiModifier fails with ClassCastException.
 */
package unnamed;

import android.view.DragEvent;

public abstract class PaddingModifiers {
    public static InsetValues horizontalPaddingValues(int flags) {
        // Bit 1 drops the horizontal padding; for example, flags 0 gives InsetValues(8, 0, 8, 0)
        // and flags 1 gives all zeros.
        float horizontal = (flags & 1) != 0 ? 0.0f : 8.0f;
        return new InsetValues(horizontal, 0.0f, horizontal, 0.0f);
    }

    public static InsetValues bottomPaddingValues(float bottom) {
        return new InsetValues(0.0f, 0.0f, 0.0f, bottom);
    }

    /** Packs the x position into the high 32 bits and the y position into the low 32 bits. */
    public static final long dragEventOffset(DragEventHolder holder) {
        DragEvent event = (DragEvent)holder.dragEvent;
        // The mask on y keeps a negative bit pattern, such as that of a negative coordinate, from
        // sign-extending into the high half where x lives.
        return (long)Float.floatToRawIntBits(event.getX()) << 32 |
                Float.floatToRawIntBits(event.getY()) & 0xFFFFFFFFL;
    }

    public static final UiModifier paddingWith(UiModifier modifier, InsetValues paddingValues) {
        return modifier.then(new InsetValuesElement(paddingValues));
    }

    public static final UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.then(new InsetElement(all, all, all, all));
    }

    public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        // The argument order is start, top, end, bottom, so horizontal fills start and end and
        // vertical fills top and bottom.
        return modifier.then(new InsetElement(horizontal, vertical, horizontal, vertical));
    }

    /** Bits of the mask select arguments that are replaced by zero. */
    public static UiModifier paddingSymmetricMasked(UiModifier modifier, float horizontal, float vertical, int mask) {
        // For example, mask 3 zeroes both arguments, and mask 2 keeps horizontal and zeroes
        // vertical.
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Bits of the mask select arguments that are replaced by zero. */
    public static UiModifier paddingEachMasked(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 map to start, top, end and bottom; for example, mask 5 zeroes start
        // and end and keeps top and bottom.
        float startValue = (mask & 1) != 0 ? 0.0f : start;
        float topValue = (mask & 2) != 0 ? 0.0f : top;
        float endValue = (mask & 4) != 0 ? 0.0f : end;
        float bottomValue = (mask & 8) != 0 ? 0.0f : bottom;
        return modifier.then(new InsetElement(startValue, topValue, endValue, bottomValue));
    }

    public static final UiModifier scaleGraphics(UiModifier modifier, float scaleX, float scaleY) {
        // An identity scale returns the same modifier unchanged, so no graphics layer is added.
        if (scaleX == 1.0f && scaleY == 1.0f) {
            return modifier;
        }
        return LayerModifiers.graphicsLayer(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048572);
    }

    public static UiModifier paddingAll(Modifier modifier, float all) {
        // Delegates to the UiModifier overload after the cast; the other Modifier overloads below
        // work the same way.
        return paddingAll((UiModifier) modifier, all);
    }

    public static UiModifier paddingSymmetricMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetricMasked((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingEachMasked(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return paddingEachMasked((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier scaleGraphics(Modifier modifier, float scaleX, float scaleY) {
        return scaleGraphics((UiModifier) modifier, scaleX, scaleY);
    }
}

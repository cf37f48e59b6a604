/*
 * Places the measured children of a text-field-like layout once measuring is done, reading sizes
 * from the captured boxes and paddings from the measure policy. The width field serves as the
 * vertical extent and height as the horizontal one, and an optional icon box is taken off the
 * bottom. A floating box from the measure scope moves between a resting position and a raised one
 * by spacing, with its x computed here for right-to-left layouts. The other boxes go through
 * placeRelative in this order: start, center, body, leading, trailing, end, icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPlacer implements Function1 {
    public final int width;
    public final int height;
    public final TextFieldMeasurePolicy params;
    public final MeasuredBox startPlaceable;
    public final MeasuredBox endPlaceable;
    public final MeasuredBox centerPlaceable;
    public final MeasuredBox trailingPlaceable;
    public final MeasuredBox bodyPlaceable;
    public final TextFieldMeasureScope measureScope;
    public final MeasuredBox leadingPlaceable;
    public final MeasuredBox labelPlaceable;
    public final MeasuredBox iconPlaceable;
    public final IntrinsicMeasureScope density;
    public final float spacing;

    public ItemPlacer(TextFieldMeasurePolicy params, int width, int height, MeasuredBox startPlaceable, MeasuredBox endPlaceable, MeasuredBox centerPlaceable, MeasuredBox trailingPlaceable, MeasuredBox bodyPlaceable, TextFieldMeasureScope measureScope, MeasuredBox leadingPlaceable, MeasuredBox labelPlaceable, MeasuredBox iconPlaceable, IntrinsicMeasureScope density, float spacing) {
        this.params = params;
        this.width = width;
        this.height = height;
        this.startPlaceable = startPlaceable;
        this.endPlaceable = endPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.bodyPlaceable = bodyPlaceable;
        this.measureScope = measureScope;
        this.leadingPlaceable = leadingPlaceable;
        this.labelPlaceable = labelPlaceable;
        this.iconPlaceable = iconPlaceable;
        this.density = density;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementArea placementScope = (PlacementArea) obj;
        MeasuredBox floating = (MeasuredBox) this.measureScope.labelPlaceable;
        IntrinsicMeasureScope density = this.density;
        float densityValue = density.getDensity();
        WritingDirection layoutDirection = density.getLayoutDirection();
        TextFieldMeasurePolicy params = this.params;
        // When a start or end box is present, inset, in pixels, is taken off that side's padding,
        // and the result never goes below zero.
        float inset = density.toPx(params.labelInset);
        HorizontalAlign alignment = params.labelAlignment;
        TextFieldPadding padding = params.paddingValues;
        // The labelPlaceable field is placed first, at the origin. The floating box handled below
        // comes from the measure scope instead.
        PlacementArea.place(placementScope, this.labelPlaceable, 0, 0);
        MeasuredBox iconPlaceable = this.iconPlaceable;
        int iconHeight = iconPlaceable != null ? iconPlaceable.height : 0;
        // With width 56 and an icon 16 high, verticalSpace is 40, and a start box 24 high is
        // placed at y = round(16 / 2) = 8.
        int verticalSpace = this.width - iconHeight;
        int topPadding = Math.round(padding.top * densityValue);
        MeasuredBox startPlaceable = this.startPlaceable;
        if (startPlaceable != null) {
            PlacementArea.placeRelative(placementScope, startPlaceable, 0, Math.round((verticalSpace - startPlaceable.height) / 2.0F * 1.0F));
        }
        int horizontalSpace = this.height;
        MeasuredBox endPlaceable = this.endPlaceable;
        if (floating != null) {
            // If params.singleLine is set, the floating child is vertically centred; otherwise it sits at
            // the top padding. endY puts its midline on the top edge, so height 16 gives -8.
            int startY = params.singleLine ? Math.round((verticalSpace - floating.height) / 2.0F * 1.0F) : topPadding;
            int endY = -(floating.height / 2);
            float spacing = this.spacing;
            // y is interpolated by spacing between startY and endY.
            int y = CallScreensKt.lerpInt(spacing, startY, endY);
            WritingDirection ltr = WritingDirection.Ltr;
            // In LTR the start padding is calculateStartPadding and the end padding calculateEndPadding. In
            // RTL they swap. Both are scaled by density.
            float startPadding = (layoutDirection == ltr ? padding.calculateStartPadding(layoutDirection) : padding.calculateEndPadding(layoutDirection)) * densityValue;
            float endPadding = (layoutDirection == ltr ? padding.calculateEndPadding(layoutDirection) : padding.calculateStartPadding(layoutDirection)) * densityValue;
            float startOffset;
            if (startPlaceable == null) {
                startOffset = startPadding;
            } else {
                float startGap = startPadding - inset;
                // A start box widens the offset by its own width plus whatever padding is left
                // after the inset: width 24, padding 16 and inset 4 give 24 + 12 = 36.
                startOffset = startPlaceable.width + (startGap < 0.0F ? 0.0F : startGap);
            }
            float endOffset;
            if (endPlaceable == null) {
                endOffset = endPadding;
            } else {
                float endGap = endPadding - inset;
                endOffset = endPlaceable.width + (endGap < 0.0F ? 0.0F : endGap);
            }
            // restingStart is the start padding in LTR and the end padding in RTL, and it is used
            // for the resting x below.
            float restingStart = layoutDirection == ltr ? startPadding : endPadding;
            float movedStart;
            if (layoutDirection == ltr) {
                movedStart = startOffset;
            } else {
                movedStart = endOffset;
                endOffset = movedStart;
            }
            // The floating box goes through place rather than placeRelative, so its right-to-left
            // position is worked out here.
            int floatingWidth = floating.width;
            // The factor is 0 in LTR, so movedX is just movedStart, 36 in the example above. In
            // RTL the factor is 2, which gives horizontalSpace - round(startOffset + endOffset) -
            // floatingWidth + movedStart. With 300, 36, 20 and 80 that is 300 - 56 - 80 + 20 =
            // 184.
            float movedX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((horizontalSpace - Math.round(startOffset + endOffset) - floatingWidth) / 2.0F)) + movedStart;
            TextFieldLabelAlignment.check(alignment);
            int restingWidth = floating.width;
            // The resting x uses the same 0/2 factor with the plain paddings. The final x comes
            // from CallScreensKt.lerpFloat over the moved and resting values with spacing.
            PlacementArea.place(placementScope, floating,
                    Math.round(CallScreensKt.lerpFloat(movedX,
                    Math.round((1.0F + (layoutDirection != ltr ? -1.0F * -1.0F : -1.0F))
                    * ((horizontalSpace - Math.round(startPadding + endPadding) - restingWidth) / 2.0F)) + restingStart, spacing)), y);
        }
        MeasuredBox centerPlaceable = this.centerPlaceable;
        if (centerPlaceable != null) {
            // The center box follows the start box, at an x equal to the start box's width, or 0
            // when there is no start box.
            PlacementArea.placeRelative(placementScope, centerPlaceable, startPlaceable != null ? startPlaceable.width : 0, TextFieldMeasurePolicy.verticalPosition(0, params, verticalSpace, topPadding, floating, centerPlaceable));
        }
        // contentStart is where the body and leading boxes begin, so a start width of 24 and a
        // center width of 40 give 64.
        int contentStart = (startPlaceable != null ? startPlaceable.width : 0) + (centerPlaceable != null ? centerPlaceable.width : 0);
        MeasuredBox bodyPlaceable = this.bodyPlaceable;
        // The body box is placed whether or not any of the optional boxes are present.
        PlacementArea.placeRelative(placementScope, bodyPlaceable, contentStart, TextFieldMeasurePolicy.verticalPosition(0, params, verticalSpace, topPadding, floating, bodyPlaceable));
        MeasuredBox leadingPlaceable = this.leadingPlaceable;
        if (leadingPlaceable != null) {
            PlacementArea.placeRelative(placementScope, leadingPlaceable, contentStart, TextFieldMeasurePolicy.verticalPosition(0, params, verticalSpace, topPadding, floating, leadingPlaceable));
        }
        MeasuredBox trailingPlaceable = this.trailingPlaceable;
        if (trailingPlaceable != null) {
            // The trailing box is right-aligned against the end box: with horizontalSpace 300, an
            // end box 24 wide and a trailing box 40 wide, x is 300 - 24 - 40 = 236.
            PlacementArea.placeRelative(placementScope, trailingPlaceable, horizontalSpace - (endPlaceable != null ? endPlaceable.width : 0) - trailingPlaceable.width, TextFieldMeasurePolicy.verticalPosition(0, params, verticalSpace, topPadding, floating, trailingPlaceable));
        }
        if (endPlaceable != null) {
            // The end box sits flush with the far edge and is centred in verticalSpace, in the
            // same way as the start box.
            PlacementArea.placeRelative(placementScope, endPlaceable, horizontalSpace - endPlaceable.width, Math.round((verticalSpace - endPlaceable.height) / 2.0F * 1.0F));
        }
        if (iconPlaceable != null) {
            // The icon goes below everything else, starting at y = verticalSpace, which is where
            // its height was taken off.
            PlacementArea.placeRelative(placementScope, iconPlaceable, 0, verticalSpace);
        }
        return Unit.INSTANCE;
    }
}

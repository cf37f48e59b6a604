/*
 * Draws the node's own content first, then asks mediaSource to animate a color, starting from the
 * tracker's stored color when it has one. An active override in the tracker's state replaces the
 * animated color. While tracking, the final color is written back to the tracker. That color is
 * then filled over the content unless its alpha is zero.
 */
package unnamed;

public final class PlaybackTimeSampler extends ModifierNode implements DrawNode {

    public TrackHolder trackHolder;
    public BufferHolder bufferHolder;
    public AnimationSource mediaSource;
    public ColorTracker playbackState;

    @Override
    public final void sampleTimeline(DrawContext drawContext) {
        drawContext.drawContent();
        AnimationSource source = this.mediaSource;

        ColorLambda function1 = new ColorLambda(this, (byte) 0);
        ColorTracker tracker = this.playbackState;
        // With no stored color the animation gets a null initial value.
        ColorValue initial = tracker.hasColor() ? new ColorValue(tracker.color) : null;
        ColorLambda function12 = new ColorLambda(this, (byte) 1);

        AnimatedValue animated = source.animate(function1, initial, null, function12);
        ColorTracker tracker2 = this.playbackState;
        long a = ((ColorValue) animated.getValue()).packed;

        TrackerState holder = tracker2.state;
        boolean tracking = tracker2.isTracking();
        // An active override replaces the animated color.
        if (tracking && ((Boolean) ((StateCell) holder.activeState).getValue()).booleanValue()) {
            a = ((ColorValue) ((StateCell) holder.overrideState).getValue()).packed;
        }
        long j2 = a;
        if (tracker2.isTracking()) {
            // Stores the resolved color, override included, so later draws can read it from
            // tracker.color.
            tracker2.color = j2;
        }
        float alpha = ColorValue.alpha(j2);
        // A fully transparent color leaves the drawn content untouched and skips the fill.
        if (alpha == 0.0f) {
            return;
        }
        HeldContent buffered = this.bufferHolder.buffered;
        HeldContent tracked = this.trackHolder.tracked;
        DrawOps.drawFill(drawContext, j2, 0L, 126);
    }

}

package unnamed;

public final class SampleStats {
   public final long duration;
   public final long maxDelay;
   public final boolean flagged;

   public SampleStats(long duration, long maxDelay, boolean flagged) {
      this.duration = duration;
      this.maxDelay = maxDelay;
      this.flagged = flagged;
   }

   /** The packed offset the sample carries (duration), as PathFollower reads it. */
   public final long getOffset() {
      return this.duration;
   }

   /** The sample's uptime (maxDelay), as PathFollower reads it. */
   public final long getTime() {
      return this.maxDelay;
   }

   /**
    * Durations are combined via DurationMath and the larger maxDelay wins. flagged is set if
    * either sample is flagged.
    */
   public final SampleStats merge(SampleStats other) {
      return new SampleStats(DurationMath.combine(this.duration, other.duration), Math.max(this.maxDelay, other.maxDelay), this.flagged || other.flagged);
   }
}

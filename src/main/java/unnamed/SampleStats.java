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

   /**
    * Durations are combined via DurationMath and the larger maxDelay wins. flagged is set if
    * either sample is flagged.
    */
   public final SampleStats merge(SampleStats other) {
      return new SampleStats(DurationMath.combine(this.duration, other.duration), Math.max(this.maxDelay, other.maxDelay), this.flagged || other.flagged);
   }
}

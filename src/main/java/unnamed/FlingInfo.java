/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value equality,
 * hashing and a readable string.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
         // Float.hashCode.
         if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in order with multiplier 31. ObjectHelpers.hashStep mixes the distance
      // into the running hash, and the duration's hash is added last.
      int hash = Float.hashCode(this.initialVelocity) * 31;
      int combined = ObjectHelpers.hashStep(this.distance, hash, 31);
      return Long.hashCode(this.duration) + combined;
   }

   @Override
   public String toString() {
      return ObjectHelpers.toStringBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=")
         .append(this.duration)
         .append(")")
         .toString();
   }
}

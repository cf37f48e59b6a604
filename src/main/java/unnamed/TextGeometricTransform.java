/*
 * Immutable horizontal scale and skew for text. IDENTITY is scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
   public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform transform = (TextGeometricTransform)other;
         // Primitive == is used, so a NaN field never compares equal, and 0.0 equals -0.0.
         if (this.scaleX != transform.scaleX) {
            return false;
         } else {
            return this.skewX == transform.skewX;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes combine in order with multiplier 31: the scaleX hash times 31, plus the skewX hash.
      return Float.hashCode(this.scaleX) * 31 + Float.hashCode(this.skewX);
   }

   @Override
   public String toString() {
      return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
   }
}

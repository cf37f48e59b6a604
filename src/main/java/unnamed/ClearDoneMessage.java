/*
 * Composable content that shows the stored count wrapped by RuntimeHelpers.surround between a
 * "Clear done (" prefix and a ")" suffix, in strong font weight.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClearDoneMessage implements Function3<Object, Object, Object, Object> {
   public final int count;

   public ClearDoneMessage(int count) {
      this.count = count;
   }

   @Override
   public final Object invoke(Object scope, Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      // Draws only when the composer reports that the changed bits require execution; otherwise
      // skipToGroupEnd keeps the earlier output for this group.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         TextViews.text(
            RuntimeHelpers.surround(this.count, "\ud83e\uddf9 Clear done (", ")"),
            null,
            0L,
            0L,
            FontWeights.STRONG,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1572864,
            0,
            262078
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

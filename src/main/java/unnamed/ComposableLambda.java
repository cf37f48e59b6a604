/*
 * Replays one of two render calls, chosen by kind. The Action constructor sets kind 0, which goes
 * to FlagContent.render; the CallData constructor sets kind 1, which goes to CallContent.render.
 * Both calls pass the stored flag and the changed bits with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction2 {
   public final byte kind;
   public final Object content;
   public final boolean flag;
   public final int changedBits;

   public ComposableLambda(boolean flag, Action content, int changedBits) {
      this.kind = 0;
      this.flag = flag;
      this.content = content;
      this.changedBits = changedBits;
   }

   public ComposableLambda(CallData content, boolean flag, int changedBits) {
      this.kind = 1;
      this.content = content;
      this.flag = flag;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      switch(kind) {
         case 0: {
            Action action = (Action)this.content;
            Composer composer = (Composer)o;
            FlagContent.render(this.flag, action, composer, ChangedFlags.update(this.changedBits | 1));
            return result;
         }
         // Any kind other than 0 is treated as the CallData case, so content must be a CallData
         // there or the cast fails.
         default: {
            CallData call = (CallData)this.content;
            Composer composer = (Composer)o;
            CallContent.render(call, this.flag, composer, ChangedFlags.update(this.changedBits | 1));
            return result;
         }
      }
   }
}

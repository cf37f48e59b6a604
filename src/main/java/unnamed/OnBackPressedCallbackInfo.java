/*
 * Value object pairing a back-pressed callback with its owner, compared and hashed by both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends BaseCallbackInfo {
   public final BackPressedCallback callback;
   public final CallbackOwner owner;

   public OnBackPressedCallbackInfo(BackPressedCallback callback, CallbackOwner owner) {
      super();
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnBackPressedCallbackInfo)) {
         return false;
      } else {
         OnBackPressedCallbackInfo info = (OnBackPressedCallbackInfo)other;
         if (!Checks.areEqual(this.callback, info.callback)) {
            return false;
         } else {
            return Checks.areEqual(this.owner, info.owner);
         }
      }
   }

   @Override
   public int hashCode() {
      // The callback is hashed directly, so it must be non-null here, while a null owner
      // contributes 0. For example, a callback hashing to 2 with no owner gives 62.
      int hash = this.callback.hashCode() * 31;
      CallbackOwner owner = this.owner;
      return hash + (owner == null ? 0 : owner.hashCode());
   }

   @Override
   public String toString() {
      return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ')';
   }
}

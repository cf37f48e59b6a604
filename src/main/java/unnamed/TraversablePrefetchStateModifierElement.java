/*
 * Modifier element that carries a PrefetchState into a TraversablePrefetchStateNode. create builds
 * a fresh node holding the state, and update copies the state onto an existing node. Equality and
 * hashing depend only on the state, so two elements given the same state compare equal.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ElementNode {
   public final PrefetchState prefetchState;

   public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
      super();
      this.prefetchState = prefetchState;
   }

   @Override
   public final ModifierNode create() {
      TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         TraversablePrefetchStateModifierElement element = (TraversablePrefetchStateModifierElement)other;
         return Checks.areEqual(this.prefetchState, element.prefetchState);
      }
   }

   /**
    * update casts without checking, so the node passed in must be a TraversablePrefetchStateNode,
    * as create produces.
    */
   @Override
   public final void update(ModifierNode node) {
      ((TraversablePrefetchStateNode)node).prefetchState = this.prefetchState;
   }

   @Override
   public int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TraversablePrefetchStateModifierElement(prefetchState=");
      builder.append(this.prefetchState);
      builder.append(')');
      return builder.toString();
   }
}

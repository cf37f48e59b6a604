/*
 * Holds every argument of a Components.render call and replays that call with a composer on each
 * invoke, so the same component can be drawn again later with identical inputs.
 */
package unnamed;

import kotlin.Unit;

public final class ComponentRenderer implements SuspendFunction2 {
   public final ModifierChain modifier;
   public final ComponentState state;
   public final ComponentColors colors;
   public final ComponentShape shape;
   public final int width;
   public final int height;
   public final SpacingSpec spacing;
   public final int flags;
   public final byte kind;

   public ComponentRenderer(ModifierChain modifier, ComponentState state, ComponentColors colors, ComponentShape shape, int width, int height, SpacingSpec spacing, int flags, int kind) {
      this.modifier = modifier;
      this.state = state;
      this.colors = colors;
      this.shape = shape;
      this.width = width;
      this.height = height;
      this.spacing = spacing;
      this.flags = flags;
      // kind is narrowed to a byte, so only its low eight bits survive.
      this.kind = (byte)kind;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // Bit 0 is set on the stored flags before ChangedFlags.update on each invocation; the second
      // invoke argument is ignored.
      int changed = ChangedFlags.update(this.flags | 1);
      Components.render(
         this.modifier,
         this.state,
         this.colors,
         this.shape,
         this.width,
         this.height,
         this.spacing,
         composer,
         changed,
         this.kind
      );
      return Unit.INSTANCE;
   }
}

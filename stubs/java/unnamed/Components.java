// Stands in for a material indicator component (state, colours, shape, width x height dp): a box of that size
// in its container colour and shape; the state and spacing are carried.
package unnamed;

public final class Components {
    private Components() {
    }

    public static void render(Modifier modifier, ComponentState state, ComponentColors colors, ComponentShape shape,
            int width, int height, SpacingSpec spacing, Object composer, int changed, int kind) {
        Modifier sized = SizeModifiers.width(SizeModifiers.height(modifier != null ? modifier : EmptyModifier.INSTANCE, height), width);
        BoxComposable.box(colors != null ? Backgrounds.background(sized, colors.container, shape) : sized, composer, 0);
    }
}

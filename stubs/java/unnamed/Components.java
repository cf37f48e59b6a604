// Stands in for a material indicator component (state, colours, shape, width x height dp): a box of that size
// in its container colour and shape; the state and spacing are carried.
package unnamed;

public final class Components {
    private Components() {
    }

    public static void render(q61 modifier, ComponentState state, ComponentColors colors, ComponentShape shape,
            int width, int height, SpacingSpec spacing, Object composer, int changed, int kind) {
        q61 sized = v32.j(v32.c(modifier != null ? modifier : n61.a, height), width);
        ij.a(colors != null ? fs2.c(sized, colors.container, shape) : sized, composer, 0);
    }
}

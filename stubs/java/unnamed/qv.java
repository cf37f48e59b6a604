// Stands in for a ComposeUiNode setter (the Function2 of Updater.set) under its obfuscated name: apply()
// stores a value on the UiNode being filled. c73 holds the four the lowered code uses.
package unnamed;

public abstract class qv {
    public abstract void apply(UiNode node, Object value);
}

// Stands in for Compose animation's AnimationVector under its obfuscated name: d() resets it.
package unnamed;

public abstract class pb {
    public abstract void d();
}

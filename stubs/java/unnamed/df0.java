// Stands in for Compose animation's FloatAnimationSpec under its obfuscated name.
package unnamed;

public interface df0 {
}

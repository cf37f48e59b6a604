// Stands in for Compose animation's Animations under its obfuscated name: the float animation spec
// of each vector dimension.
package unnamed;

public interface md1 {
    df0 get(int index);
}

// Stands in for a Modifier.Node made with (state, value, defaults mask) under its obfuscated name.
package unnamed;

public final class ih0 extends p61 {
    public final int state;
    public final Object value;

    public ih0(int state, Object value, int defaults) {
        this.state = state;
        this.value = value;
    }
}

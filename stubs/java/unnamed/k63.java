// Stands in for androidx.compose.runtime.Updater under its obfuscated name: f(setter, composer, value) sets a
// value on the node being filled (every composition builds fresh nodes, so always); e(composer) is the
// compound-key-hash step, which has nothing to do here.
package unnamed;

public final class k63 {
    private k63() {
    }

    public static void f(qv setter, Object composer, Object value) {
        setter.apply(((ek0) composer).currentNode(), value);
    }

    public static void e(Object composer) {
    }
}

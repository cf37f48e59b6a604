// Stands in for the Compose runtime's ComposableLambda under its obfuscated name (mv.invoke(composer, changed)).
package unnamed;

public final class mv extends ComposableLambdaImpl {
    public mv(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

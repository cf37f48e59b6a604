// Stands in for the Compose runtime's composableLambda under its obfuscated name (q13.c(key, block, composer)).
package unnamed;

public final class q13 {
    private q13() {
    }

    public static mv c(int key, Object block, Object composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}

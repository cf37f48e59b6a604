// Stands in for the Compose runtime's composableLambda(composer, key, tracked, block) as CallScreensKt,
// HomeScreenContent (composable / remember) and ChatScreens.kt (composableLambda) call it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static mv composableLambda(int key, Object block, Object composer) {
        return new mv(key, true, block);
    }

    public static mv composable(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static mv remember(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }
}

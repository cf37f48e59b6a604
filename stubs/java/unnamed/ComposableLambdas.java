// Stands in for the Compose runtime's composableLambda(composer, key, tracked, block) as CallScreensKt,
// HomeScreenContent (composable / remember) and ChatScreens.kt (composableLambda) call it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    public static ComposableLambdaImpl composable(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }
}

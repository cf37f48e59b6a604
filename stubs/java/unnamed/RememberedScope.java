// Stands in for the Compose runtime's LaunchedEffect (effect) and rememberCoroutineScope (rememberScope) as
// CallScreensKt calls them.
package unnamed;

public final class RememberedScope {
    private RememberedScope() {
    }

    public static void effect(Object block, Object composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static CompositionScope rememberScope(Object composer) {
        return Effects.createCompositionCoroutineScope(composer);
    }
}

// Stands in for the Compose runtime's effects under their obfuscated names: c = LaunchedEffect(key),
// f = rememberCoroutineScope's scope.
package unnamed;

public final class l13 {
    private l13() {
    }

    public static void c(Object block, Object composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static CompositionScope f(Object composer) {
        return Effects.createCompositionCoroutineScope(composer);
    }
}

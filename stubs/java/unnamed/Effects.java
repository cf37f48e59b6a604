// Stands in for the Compose runtime's effects as ChatScreens.kt calls them (launchedEffect,
// launchedEffectKeys, createCompositionCoroutineScope) plus DisposableEffect and collectAsState;
// RememberedScope, FlowStates and StateUtils hand on to these. Each takes one remembered slot.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key): runs block on Dispatchers.Main; restarts when the key changes; ends when left. */
    public static void launchedEffect(Object block, Object composer, Object key) {
        launched((Composer) composer, block, key);
    }

    public static void launchedEffectKeys(Object key1, Object key2, Object block, Object composer) {
        launched((Composer) composer, block, key1, key2);
    }

    public static void launched(Composer composer, Object block, Object... keys) {
        Object old = composer.rememberedValue();
        if (!(old instanceof LaunchedTask) || !Arrays.equals(((LaunchedTask) old).keys, keys)) {
            composer.updateRememberedValue(new LaunchedTask(keys, block));
        }
    }

    /** DisposableEffect(keys): effect returns its disposal, run when the keys change or it is left. */
    public static void disposableEffect(Composer composer, Function0<Object> effect, Object... keys) {
        Object old = composer.rememberedValue();
        if (!(old instanceof DisposableTask) || !Arrays.equals(((DisposableTask) old).keys, keys)) {
            composer.updateRememberedValue(new DisposableTask(keys, effect));
        }
    }

    /** The scope of rememberCoroutineScope (the caller remembers it): Main dispatcher, cancelled when left. */
    public static CompositionScope createCompositionCoroutineScope(Object composer) {
        return new CompositionScope();
    }

    /** collectAsState(): the flow's values as a state, collected while the composition reaches this call. */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotValue<T> collectAsState(Object flow, Object composer) {
        Composer c = (Composer) composer;
        Object old = c.rememberedValue();
        if (!(old instanceof FlowCollection) || ((FlowCollection) old).flow != flow) {
            old = new FlowCollection((Flow<Object>) flow, null);
            c.updateRememberedValue(old);
        }
        return (SnapshotValue<T>) ((FlowCollection) old).state;
    }
}

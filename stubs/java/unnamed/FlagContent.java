// Stands in for androidx.activity.compose's BackHandler(enabled, onBack) as ComposableLambda (kind 0, its
// restart lambda) names it.
package unnamed;

import androidx.activity.compose.StandInActivityComposeKt;

public final class FlagContent {
    private FlagContent() {
    }

    public static void render(boolean enabled, Action onBack, Composer composer, int changed) {
        StandInActivityComposeKt.BackHandler(enabled, () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}

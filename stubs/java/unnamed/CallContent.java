// Stands in for the composable ComposableLambda (kind 1) is the restart lambda of: shows the call's content
// while enabled.
package unnamed;

public final class CallContent {
    private CallContent() {
    }

    public static void render(CallData call, boolean enabled, Composer composer, int changed) {
        if (enabled) {
            ComposableLambdaImpl.call(call.content, null, composer, 0);
        }
    }
}

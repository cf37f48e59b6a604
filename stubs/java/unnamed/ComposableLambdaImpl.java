// Stands in for the Compose runtime's ComposableLambda object (ComposableLambdaImpl): wraps a composable
// block, called as (composer, changed) or (scope, composer, changed), under its own group key.
// ComposableLambdas.composableLambda makes one; MainActivity makes one directly.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, 2, composer, changed, null);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(p1, 3, composer, changed, null);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, 4, composer, changed, p2);
    }

    private Object run(Object p1, int arity, Object composer, Object changed, Object p2) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = arity == 2 ? ((Function2<Object, Object, Object>) block).invoke(composer, changed)
                : arity == 3 ? ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed)
                : ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** Calls content with the composer: (composer, changed) when scope is null, else (scope, composer, changed). */
    public static Object call(Object content, Object scope, Composer composer, int changed) {
        if (scope == null && content instanceof Function2) {
            return ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
        return ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
    }
}
